/*
 * Robolectric tests of the voice dictionary screen against a local HTTP server started fresh for
 * each test. The server's address reaches the app through the dictionary.base.url system property.
 * The tests cover search by keyboard key, search button and speech, the single-word input filter,
 * offline and empty refusals, an unknown word and a stopped server. Replies arrive off the main
 * thread, so the tests wait on them with waitFor.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.VoiceDictionaryActivity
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
import stubs.servers.DictionaryServer

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address so
        // parallel or repeated runs do not clash.
        server = DictionaryServer.start("127.0.0.1", 0)
        // The property is set before any activity is built, so the screen's first request already
        // goes to this server.
        System.setProperty("dictionary.base.url", "http://127.0.0.1:${server.address.port}/api/v2/entries/")
        // Tests start online, and individual steps switch the network off.
        setOnline(true)
    }

    @After
    fun stopServer() {
        // Stopping with delay 0 closes the server at once. Clearing the property keeps a dead port
        // from leaking into other tests.
        server.stop(0)
        System.clearProperty("dictionary.base.url")
        Constants.isFirstTime = true
        Constants.lastShowTime = 0
    }


    /**
     * windowFocusChanged(true) delivers window focus on top of setup().
     */
    private fun open() =
        Robolectric.buildActivity(VoiceDictionaryActivity::class.java).setup().windowFocusChanged(true).get()

    private val VoiceDictionaryActivity.search get() = findViewById<EditText>(R.id.etSearch)

    /** Result row [pos], laid out so that it is bound. */
    private fun VoiceDictionaryActivity.row(pos: Int): View {
        // A RecyclerView binds rows only during layout, so it is given an exact 1080 by 5000 size
        // first. findViewHolderForAdapterPosition returns null for an unbound row, which the !!
        // turns into a failure.
        val rv = findViewById<RecyclerView>(R.id.rvResult)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A typed search shows one row per part of speech, with numbered definitions, examples and
     * synonyms. The speak buttons read the text aloud without the numbering. A spoken phrase fills
     * the field with its first word and searches again.
     */
    @Test
    fun typedWordShowsHouseMeaningsThroughTheServer_andVoiceResultSearchesToo() {
        val a = open()
        a.search.setText("house")
        a.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH) // the keyboard's search key
        // Polls until the adapter has rows, because the request finishes asynchronously.
        waitFor { (a.findViewById<RecyclerView>(R.id.rvResult).adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rvResult).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.ivPlaceHolder).visibility)
        // The server's answer for house produces two rows: noun first, then verb.
        assertEquals(2, a.findViewById<RecyclerView>(R.id.rvResult).adapter!!.itemCount)
        val noun = a.row(0)
        assertEquals("noun", noun.text(R.id.type))
        assertTrue(noun.text(R.id.definition).startsWith("1. A dwelling that serves as living quarters"))
        assertTrue(noun.text(R.id.example).startsWith("1. he has a house on Cape Cod"))
        val synonyms = noun.findViewById<GridLayout>(R.id.gridSynonyms)
        // Synonyms are TextViews inside a grid, and firm must be one of them.
        assertTrue((0 until synonyms.childCount).any { (synonyms.getChildAt(it) as TextView).text == "firm" })
        assertEquals("verb", a.row(1).text(R.id.type))

        noun.findViewById<View>(R.id.ivSpeakExample).performClick()
        // Robolectric does not call the init listener by itself, so the test fires SUCCESS before
        // reading what was spoken.
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        // The displayed example starts with 1. but the spoken text does not. Separate examples are
        // joined with newlines.
        assertTrue(shadowOf(tts).lastSpokenText.startsWith("he has a house on Cape Cod\n"))
        noun.findViewById<View>(R.id.ivSpeakDefinition).performClick()
        assertTrue(shadowOf(tts).lastSpokenText.startsWith("A dwelling that serves"))

        // Speech recognition: the mic starts the recognizer; its first result, cut to one word, is
        // searched.
        a.findViewById<View>(R.id.ivMic).performClick()
        // Robolectric records the recognizer intent instead of launching anything.
        val started = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.action)
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("cats and dogs"))
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, spoken)
        // Example: the result cats and dogs leaves cats in the field.
        assertEquals("cats", a.search.text.toString())
        // The search for cats runs without another tap. Row 0 is rebound on each poll until the
        // new definition shows.
        waitFor { a.row(0).text(R.id.definition).startsWith("1. Feline mammal") }
    }

    /**
     * The input filter keeps only one word of letters. Empty and offline searches, and an offline
     * mic tap, are refused with toasts. A recognized phrase containing digits is rejected.
     */
    @Test
    fun fieldKeepsOneWordWithoutDigits_andEmptyOrOfflineSearchesAreRefused() {
        val a = open()
        a.search.setText("house")
        a.search.append("1")
        // Appending 1, then !, then " cat" each leaves house unchanged, because the filter drops
        // digits, punctuation and spaces.
        assertEquals("house", a.search.text.toString())
        a.search.append("!")
        assertEquals("house", a.search.text.toString())
        a.search.append(" cat")
        assertEquals("house", a.search.text.toString())

        a.search.setText("")
        a.findViewById<View>(R.id.ivSearch).performClick()
        // An empty field is refused before any request is made.
        assertEquals("Please enter a word to find in dictionary!", ShadowToast.getTextOfLatestToast())

        setOnline(false)
        // The looper is advanced after the connectivity change so the screen sees it before the
        // next tap.
        idle(1000)
        a.search.setText("house")
        a.findViewById<View>(R.id.ivSearch).performClick()
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast())
        // Resetting the toast record proves that the offline toast below comes from the mic path
        // and not from the earlier search.
        ShadowToast.reset()
        idle(1000)
        a.findViewById<View>(R.id.ivMic).performClick()
        assertEquals("Please check your internet connection!", ShadowToast.getTextOfLatestToast())
        // Offline, the recognizer is never started.
        assertEquals(null, shadowOf(a).nextStartedActivityForResult)

        // A recognized phrase with digits is refused.
        setOnline(true)
        // The looper is advanced again after going back online, before the mic is tapped.
        idle(1000)
        a.findViewById<View>(R.id.ivMic).performClick()
        val started = shadowOf(a).nextStartedActivityForResult.intent
        shadowOf(a).receiveResult(started, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("room 101")))
        // room 101 contains digits, so it is refused and the field keeps house.
        assertEquals("invalid word!", ShadowToast.getTextOfLatestToast())
        assertEquals("house", a.search.text.toString())
    }

    /**
     * An unknown word ends with the placeholder visible and the progress bar hidden.
     */
    @Test
    fun unknownWordShowsNoWordFound() {
        val a = open()
        a.search.setText("qwzx")
        a.findViewById<View>(R.id.ivSearch).performClick()
        // Waits for any toast, since the reply arrives asynchronously.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No word found!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.ivPlaceHolder).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun failedRequestShowsNoWordFoundWithTheCause() {
        val a = open()
        // Stopping the server before the search makes the request fail outright instead of
        // returning an empty result.
        server.stop(0)
        a.search.setText("house")
        a.findViewById<View>(R.id.ivSearch).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        val toast = ShadowToast.getTextOfLatestToast()
        // The toast adds the failure cause after the fixed prefix, so it must be longer than the
        // prefix. The toast text doubles as the assert message.
        assertTrue(toast, toast.startsWith("No word found! ") && toast.length > "No word found! ".length)
        assertEquals(View.GONE, a.findViewById<View>(R.id.progressBar).visibility)
    }
}
