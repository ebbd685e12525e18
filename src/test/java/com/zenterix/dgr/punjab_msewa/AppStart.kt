/*
 * Prints what the launch shows and, with native graphics, draws it, but asserts nothing: only an
 * exception or a missing view fails start(). Runner differs from AppRunner only in switching
 * Robolectric's graphics mode on x86-64 hosts, and show() reads the same flag before drawing.
 */
package com.zenterix.dgr.punjab_msewa

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenterix.dgr.punjab_msewa.app.MSewaActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.Servers
import java.io.File
import java.time.Duration

/**
 * The app's start on its host (Robolectric), against the stand-in servers: launches the manifest's
 * launcher activity, lets the splash run, prints the texts each screen shows and, where native
 * graphics run (x86), saves a PNG of it under target/. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(AppStart.Runner::class)
class AppStart {

    class Runner(testClass: Class<*>) : AppRunner(testClass) {
        companion object {
            val nativeGraphics = System.getProperty("os.arch") in setOf("amd64", "x86_64")

            init {
                // The property is set in the runner's companion init, which runs when the runner
                // class loads, before any test starts.
                if (nativeGraphics) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    @Test
    fun start() {
        Servers.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val activity = Robolectric.buildActivity(MSewaActivity::class.java, launcher).setup().get()
        show("splash", activity.window.decorView)
        // Advancing the main looper's clock four seconds lets the splash's delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val picker = ShadowDialog.getLatestDialog()
        // The picker may not appear, as when a language is already saved; login is then printed
        // straight away.
        if (picker != null && picker.isShowing) {
            show("language", picker.window!!.decorView)
            picker.findViewById<View>(R.id.txt_english).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        show("login", activity.window.decorView)
    }

    private fun show(name: String, root: View) {
        println("== $name")
        texts(root).forEach { println("   $it") }
        // A view not yet laid out has zero width or height, and a bitmap of that size cannot be
        // created.
        if (Runner.nativeGraphics && root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File("target/start-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * Unlike AppTestKit.texts, this skips hidden views and blank texts, so the print lists what is
     * visible.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
