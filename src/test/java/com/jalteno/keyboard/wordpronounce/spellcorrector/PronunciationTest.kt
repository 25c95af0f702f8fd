/*
 * Robolectric tests for the pronunciation screen. They cover speaking typed text in the chosen
 * language with saved pitch, rate and volume, filling the field from a speech-recognition result,
 * and the copy, share and delete buttons. The companion helpers launch the screen, wait for its
 * language list, drive a Pronounce tap through the shadow text-to-speech engine and read the
 * engine's stored parameters. SpeechSettingsTest reuses these helpers.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.widget.EditText
import android.widget.Spinner
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.ProCheckerActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.SpeechSettingActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PronunciationTest {
    /**
     * The application context lets PrefHelper save speech settings before the screen opens.
     */
    private val app = RuntimeEnvironment.getApplication()

    companion object {
        /** Launches the pronunciation screen and waits for its language list. */
        fun launchProChecker(): ProCheckerActivity {
            // The loop polls for up to 15 s of wall-clock time. Each pass advances the main looper
            // 20 ms of virtual time and then sleeps 10 ms of real time, so work posted from other
            // threads can land. If the language is still null at the deadline, the activity is
            // returned anyway and the caller's checks decide the outcome.
            val a = Robolectric.buildActivity(ProCheckerActivity::class.java).setup().get()
            val end = System.currentTimeMillis() + 15_000
            while (a.selectedLanguage == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
            }
            return a
        }

        /** Types text, taps Pronounce and lets the text-to-speech engine finish starting. */
        fun pronounce(a: ProCheckerActivity, text: String): TextToSpeech {
            a.findViewById<EditText>(R.id.etInputText).setText(text)
            a.findViewById<android.view.View>(R.id.btnPronounce).performClick()
            // The shadow engine never initialises on its own. The test takes the instance created
            // by the click and fires its init listener with SUCCESS, and the spoken text, locale
            // and parameters are read only after that.
            val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
            shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
            return tts
        }

        /** Pitch and rate as the engine holds them (percent). */
        fun ttsParams(tts: TextToSpeech): Bundle = ReflectionHelpers.getField(tts, "mParams")
    }

    @Test
    fun typedTextIsSpokenInTheChosenLanguageWithSavedSettings() {
        // Settings are saved before launch so the values the screen reads are known: 1.5 pitch,
        // 0.8 speed, 0.6 volume.
        PrefHelper(app).run { setPitch(1.5f); setSpeed(0.8f); setVolume(0.6f) }
        val a = launchProChecker()
        val spinner = a.findViewById<Spinner>(R.id.spLanguages)
        assertEquals("English", spinner.selectedItem)
        assertEquals("en-US", a.selectedLanguage!!.languagecode)

        // The French entry is found by its label rather than a fixed index. first throws if the
        // list has no such entry.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == "French" })
        // Idling lets the spinner's selection listener run before the Pronounce tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The padding checks that only the trimmed word is spoken.
        val tts = pronounce(a, " bonjour ")
        assertEquals("bonjour", shadowOf(tts).lastSpokenText)
        assertEquals(Locale.forLanguageTag("fr-FR"), shadowOf(tts).currentLanguage)
        // Pitch 1.5f becomes 150 and speed 0.8f becomes rate 80. Volume is not scaled; it travels
        // as 0.6f in the speak call's parameter bundle.
        assertEquals(150, ttsParams(tts).getInt("pitch"))
        assertEquals(80, ttsParams(tts).getInt("rate"))
        assertEquals(0.6f, ShadowTextToSpeech.getLastParams()!!.getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME))

        // Clicks within a second of the previous one are ignored, so a second of virtual time
        // passes before the settings tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.findViewById<android.view.View>(R.id.ivSetting).performClick()
        assertEquals(SpeechSettingActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun spokenResultFillsTheFieldUnlessItHasDigitsOrSpecialCharacters() {
        val a = launchProChecker()
        val field = a.findViewById<EditText>(R.id.etInputText)
        val speak = a.findViewById<android.view.View>(R.id.ivSpeak)
        // The tap must start a recognizer request for en-US. The test then answers it with
        // RESULT_OK and a one-item EXTRA_RESULTS list, and idles so the result handler runs.
        fun recognise(result: String) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            speak.performClick()
            val request = shadowOf(a).nextStartedActivityForResult.intent
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
            assertEquals("en-US", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
            shadowOf(a).receiveResult(request, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(result)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        setOnline(true)
        // The finally block runs setOnline(false) even if an assertion throws, so the state this
        // test sets does not leak into later tests.
        try {
            recognise("good morning")
            assertEquals("good morning", field.text.toString())
            // A result containing digits is refused with a toast and the field keeps its earlier
            // text.
            recognise("room 42")
            assertEquals("Please enter a valid word!", ShadowToast.getTextOfLatestToast())
            assertEquals("good morning", field.text.toString())

            // The second idle clears the one-second click block, so the mic tap is handled and
            // answers with the connection toast.
            setOnline(false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            speak.performClick()
            assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast())
        } finally {
            setOnline(false)
        }
    }

    @Test
    fun copyShareAndDeleteTheTextOrToastWhenEmpty() {
        val a = launchProChecker()
        val looper = shadowOf(Looper.getMainLooper())
        val field = a.findViewById<EditText>(R.id.etInputText)
        // With the field empty, each button must toast. The toast history is reset and a second is
        // idled before every click, so the latest toast comes from this click and the click is not
        // blocked. Pronounce uses its own message.
        for (id in listOf(R.id.ivCopy, R.id.ivShare, R.id.ivDelete, R.id.btnPronounce)) {
            ShadowToast.reset(); looper.idleFor(Duration.ofSeconds(1))
            a.findViewById<android.view.View>(id).performClick()
            assertEquals(if (id == R.id.btnPronounce) "Please enter text to pronounce!" else "Please enter text!",
                ShadowToast.getTextOfLatestToast())
        }
        // The surrounding spaces show that copy and share use the trimmed text.
        field.setText(" read aloud ")
        a.findViewById<android.view.View>(R.id.ivCopy).performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("read aloud", clip.getItemAt(0).text.toString())

        looper.idleFor(Duration.ofSeconds(1))
        a.findViewById<android.view.View>(R.id.ivShare).performClick()
        // Share starts a chooser, and the actual send intent is carried in its EXTRA_INTENT.
        val send = shadowOf(a).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("read aloud", send.getStringExtra(Intent.EXTRA_TEXT))

        looper.idleFor(Duration.ofSeconds(1))
        a.findViewById<android.view.View>(R.id.ivDelete).performClick()
        assertEquals("", field.text.toString())
    }
}
