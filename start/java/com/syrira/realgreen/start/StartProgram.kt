package com.syrira.realgreen.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.LocalBackend
import com.syrira.realgreen.App
import com.syrira.realgreen.core.configuration.ConfigurationManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README "Starting the program"; run by `mvn -B -Pstart test`, never by the tests):
 * starts the local backend, points the configuration-host setting at it, and starts the program the
 * way Android does — the manifest's Application, then the activity the launcher intent of the
 * manifest resolves to. It writes what the window shows: a PNG of it and its visible text, under
 * target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    companion object {
        init {
            // Before the Application is created, so its service factory reads the settings.
            System.setProperty(ConfigurationManager.CONFIGURATION_HOST_SETTING, LocalBackend.start().url())
            LocalBackend.start().proxySettings().forEach(System::setProperty)
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val window = activity.window.decorView
        val out = File(System.getProperty("start.out") ?: "target/start").absoluteFile
        out.mkdirs()
        val png = File(out, "screen.png")
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = File(out, "screen.txt")
        text.writeText(visibleText(window).joinToString("\n", postfix = "\n"))

        println("Started ${app.javaClass.name} and ${launcher.name} against the local backend at ${LocalBackend.start().url()}")
        println("The window: $png")
        println("Its visible text: $text")
        print(text.readText())
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        view is TextView && !view.text.isNullOrBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
