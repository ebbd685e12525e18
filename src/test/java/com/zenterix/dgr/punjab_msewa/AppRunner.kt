package com.zenterix.dgr.punjab_msewa

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import standin.AndroidKeyStoreStandIn
import java.lang.reflect.Method

/**
 * Runs a test on the Robolectric host with what a device has and the host lacks: the key store the
 * app's encrypted preferences use, the manifest's content providers (Firebase's among them)
 * created before the Application, in a device's order, and Retrofit's Android platform (callbacks
 * of enqueued calls on the main thread), which Retrofit picks only on a "Dalvik" VM.
 */
open class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, sandbox.robolectricClassLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        init {
            AndroidKeyStoreStandIn.install()
        }
    }
}
