/*
 * Each pass of the loop builds the activity named by the current intent, drains the main looper,
 * saves a picture of the screen, then takes the next intent that activity started; the run ends
 * when a screen starts nothing. The app finds the servers only through the two system properties,
 * so both servers must be running and the properties set before the first activity is built. Only
 * the first screen gets the extra wait and the ivGo click.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.servers.DictionaryServer
import stubs.servers.TranslateServer
import java.io.File
import java.time.Duration

/**
 * The README's start command, not a test: starts the two replacement servers on 127.0.0.1 and
 * points the app at them, then starts the app in its host (Robolectric creates SpellCheckerApp),
 * launches the manifest's launcher activity, waits out the splash, taps Go and follows each screen
 * the app opens, writing a screenshot of each under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Port 0 lets the system choose free ports; the chosen ones are read back from
        // address.port for the URLs.
        val dictionary = DictionaryServer.start("127.0.0.1", 0)
        val translate = TranslateServer.start("127.0.0.1", 0)
        System.setProperty("dictionary.base.url", "http://127.0.0.1:${dictionary.address.port}/api/v2/entries/")
        System.setProperty("translate.base.url", "http://127.0.0.1:${translate.address.port}/")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 1
        var splashDone = false
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            screenshot(activity, "${step++}-${screen.simpleName}")
            if (!splashDone) {
                splashDone = true
                // Eight seconds of looper time let delayed splash work run before ivGo is clicked;
                // the idle after the click records the activity the click starts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
                activity.findViewById<View>(R.id.ivGo).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Null ends the loop; only the first activity a screen started is followed.
            intent = shadowOf(activity).nextStartedActivity
            println("${screen.simpleName} opened ${intent?.component?.shortClassName}")
        }
        dictionary.stop(0)
        translate.stop(0)
    }

    private fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // setup() and the looper drain give the decor view a nonzero size, which createBitmap
        // needs; NATIVE graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
