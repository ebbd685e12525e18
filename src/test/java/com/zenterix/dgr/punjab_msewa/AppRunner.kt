package com.zenterix.dgr.punjab_msewa

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import standin.AndroidKeyStoreStandIn
import java.lang.reflect.Method

/**
 * Runs a test on the Robolectric host with what a device has and the host lacks: the key store the
 * app's encrypted preferences use, and the manifest's content providers (Firebase's among them)
 * created before the Application, in a device's order. Retrofit takes the host for Android as a
 * device does, so its callbacks come on the main thread.
 */
open class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // Retrofit picks its platform once, from the VM's name ("Dalvik" on a device).
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, sandbox.robolectricClassLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        init {
            AndroidKeyStoreStandIn.install()
        }
    }
}
