/*
 * Robolectric tests for the speech settings screen. The three seek bars show the saved pitch,
 * speed and volume as percentages, and Save stores progress divided by 100. A later Pronounce tap
 * uses the new values, checked through PronunciationTest's helpers. Reset moves every bar to 100,
 * but nothing is stored until Save is pressed.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.widget.SeekBar
import com.jalteno.keyboard.wordpronounce.spellcorrector.PronunciationTest.Companion.launchProChecker
import com.jalteno.keyboard.wordpronounce.spellcorrector.PronunciationTest.Companion.pronounce
import com.jalteno.keyboard.wordpronounce.spellcorrector.PronunciationTest.Companion.ttsParams
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.SpeechSettingActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import android.speech.tts.TextToSpeech

@RunWith(RobolectricTestRunner::class)
class SpeechSettingsTest {
    private val prefs = PrefHelper(RuntimeEnvironment.getApplication())

    /**
     * The bars are returned in pitch, speed, volume order, which the destructuring and the
     * expected lists depend on.
     */
    private fun bars(a: SpeechSettingActivity) =
        listOf(R.id.pitchSeekbar, R.id.speedSeekbar, R.id.volumeSeekbar).map { a.findViewById<SeekBar>(it) }

    @Test
    fun barsShowSavedValuesAndSavedValuesReachTheNextPronunciation() {
        prefs.run { setPitch(1.5f); setSpeed(0.8f); setVolume(0.6f) }
        val a = Robolectric.buildActivity(SpeechSettingActivity::class.java).setup().get()
        val (pitch, speed, volume) = bars(a)
        // Each saved value appears as progress times 100: 1.5 becomes 150, 0.8 becomes 80 and 0.6
        // becomes 60.
        assertEquals(listOf(150, 80, 60), bars(a).map { it.progress })

        // The progress is set directly, with no drag. Saving 120, 50 and 30 must give 1.2f, 0.5f
        // and 0.3f, and the screen must show a toast and finish.
        pitch.progress = 120; speed.progress = 50; volume.progress = 30
        a.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals("Settings saved!", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        assertEquals(listOf(1.2f, 0.5f, 0.3f), listOf(prefs.getPitch(), prefs.getSpeed(), prefs.getVolume()))

        // A freshly launched pronunciation screen reads the stored values, so pitch 1.2 reaches
        // the engine as 150's counterpart, 120, and volume stays 0.3f.
        val tts = pronounce(launchProChecker(), "hello")
        assertEquals(120, ttsParams(tts).getInt("pitch"))
        assertEquals(50, ttsParams(tts).getInt("rate"))
        assertEquals(0.3f, ShadowTextToSpeech.getLastParams()!!.getFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME))
    }

    @Test
    fun resetPutsEveryBarBackToOne() {
        prefs.run { setPitch(1.5f); setSpeed(0.8f); setVolume(0.6f) }
        val a = Robolectric.buildActivity(SpeechSettingActivity::class.java).setup().get()
        // Reset changes only the bars. The preferences keep 1.5, 0.8 and 0.6 until the Save tap
        // below writes 1f to all three.
        a.findViewById<android.view.View>(R.id.btnReset).performClick()
        assertEquals("Settings reset!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(100, 100, 100), bars(a).map { it.progress })
        a.findViewById<android.view.View>(R.id.btnSave).performClick()
        assertEquals(listOf(1f, 1f, 1f), listOf(prefs.getPitch(), prefs.getSpeed(), prefs.getVolume()))
    }
}
