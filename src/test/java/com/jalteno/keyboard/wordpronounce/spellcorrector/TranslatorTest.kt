/*
 * Tests of the text translator screen against the local TranslateServer, whose answers, such as
 * "maji na mkate" for "water and bread", the asserts rely on. Each test gets a fresh server on a
 * free port, which the app finds through the translate.base.url property, and starts online.
 * Afterwards the server stops, the property is cleared, and Constants.isFirstTime and lastShowTime
 * are set to true and 0, because those globals would otherwise carry into the next test. open
 * waits until the output spinner has an adapter before returning; translate clicks, waits until
 * the output text changes, then lets the click guard lapse.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.TextTranslatorActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.sun.net.httpserver.HttpServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import stubs.servers.TranslateServer

@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = TranslateServer.start("127.0.0.1", 0)
        System.setProperty("translate.base.url", "http://127.0.0.1:${server.address.port}/")
        setOnline(true)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("translate.base.url")
        Constants.isFirstTime = true
        Constants.lastShowTime = 0
    }


    private fun open(text: String? = null): TextTranslatorActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TextTranslatorActivity::class.java)
        text?.let { intent.putExtra("text", it) }
        val a = Robolectric.buildActivity(TextTranslatorActivity::class.java, intent).setup().get()
        waitFor { a.findViewById<Spinner>(R.id.spOutputLanguages).adapter != null }
        idle()
        return a
    }

    private fun <T : View> TextTranslatorActivity.v(id: Int): T = findViewById(id)

    private fun TextTranslatorActivity.translate(): String {
        val before = v<TextView>(R.id.tvOutput).text.toString()
        v<Button>(R.id.btnTranslate).performClick()
        // A finished translation is seen only as a change in tvOutput, so the expected text must
        // differ from the current output; the same result twice would run waitFor to its 30 s
        // limit.
        waitFor { v<TextView>(R.id.tvOutput).text.toString() != before }
        idle(1000) // the one-second click guard
        return v<TextView>(R.id.tvOutput).text.toString()
    }

    @Test
    fun translatesOnTheDefaultPairThroughTheServer_thenSpeakCopyShareSwitchDelete() {
        val a = open(text = "water and bread")
        val input = a.v<Spinner>(R.id.spInputLanguages)
        val output = a.v<Spinner>(R.id.spOutputLanguages)
        assertEquals(22, output.adapter.count)
        assertEquals("English", input.selectedItem)
        assertEquals("Swahili (Africa)", output.selectedItem)
        assertEquals("water and bread", a.v<EditText>(R.id.etInputText).text.toString())

        assertEquals("maji na mkate", a.translate())
        assertEquals(View.VISIBLE, a.v<View>(R.id.clOutput).visibility)

        a.v<View>(R.id.ivSpeak).performClick()
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The test completes TTS init by hand with SUCCESS; the spoken text and the language are
        // checked after it.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("maji na mkate", shadowOf(tts).lastSpokenText)
        // sw is the ISO 639-1 code for Swahili, the output language.
        assertEquals("sw", shadowOf(tts).currentLanguage.language)

        a.v<View>(R.id.ivCopy).performClick()
        val clip = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("maji na mkate", clip.primaryClip!!.getItemAt(0).text)
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast())

        // Lets the one-second guard from the copy click lapse so the share click is acted on; the
        // same wait follows the share.
        idle(1000)
        a.v<View>(R.id.ivShare).performClick()
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent in EXTRA_INTENT; the shared text is on that inner
        // intent.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("maji na mkate", sent.getStringExtra(Intent.EXTRA_TEXT))
        idle(1000)

        // Switched to French -> English: a source other than English, through fra-eng.
        output.setSelection((0 until output.adapter.count).first { output.adapter.getItem(it) == "French" })
        idle()
        a.v<View>(R.id.ivSwitch).performClick()
        idle()
        assertEquals("French", input.selectedItem)
        assertEquals("English", output.selectedItem)
        a.v<EditText>(R.id.etInputText).setText("maison")
        assertEquals("house", a.translate())

        // One click both empties the input and hides the output panel.
        a.v<View>(R.id.ivDelete).performClick()
        assertEquals("", a.v<EditText>(R.id.etInputText).text.toString())
        assertEquals(View.GONE, a.v<View>(R.id.clOutput).visibility)
    }

    @Test
    fun hashAndPercentSignsComeBackInTheTranslation() {
        val a = open(text = "water #1")
        assertEquals("maji #1", a.translate())
        // A line break masks the text; the percent sign's marker comes back unspaced.
        a.v<EditText>(R.id.etInputText).setText("water\n100%")
        assertEquals("maji\n100%", a.translate())
    }

    @Test
    fun emptyTextAndOfflineAreRefusedWithToasts() {
        // Opened with no text, so the input starts empty for both refusals.
        val a = open()
        a.v<View>(R.id.btnTranslate).performClick()
        assertEquals("Please enter text to translate!", ShadowToast.getTextOfLatestToast())
        a.v<View>(R.id.ivDelete).performClick()
        assertEquals("Text is already empty!", ShadowToast.getTextOfLatestToast())

        // The earlier clicks left the guard running; without this wait, the next Translate click
        // could be ignored and the old toast read as the latest.
        idle(1000)
        // The screen is already open, so this toast shows that connectivity is checked when
        // Translate is clicked.
        setOnline(false)
        a.v<EditText>(R.id.etInputText).setText("cat")
        a.v<View>(R.id.btnTranslate).performClick()
        idle()
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.v<View>(R.id.clOutput).visibility)
    }

    @Test
    fun failedRequestShowsTheFailureCodeAndGivesTheButtonBack() {
        val a = open(text = "cat")
        // Stopped after the screen is built, so only the translation request fails.
        server.stop(0)
        // The repository answers "0" when the request fails; the screen shows it as it is.
        assertEquals("0", a.translate())
        assertEquals(View.VISIBLE, a.v<View>(R.id.btnTranslate).visibility)
        assertEquals(View.GONE, a.v<View>(R.id.progressBar).visibility)
    }
}
