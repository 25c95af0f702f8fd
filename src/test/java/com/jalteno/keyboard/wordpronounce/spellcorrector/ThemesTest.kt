/*
 * Tests of the theme picker: the rows it lists, what tapping one saves, and when a native ad row
 * is added. The list arrives asynchronously, so launch sleeps and drains the main looper until the
 * adapter has items or 15 s pass. RemoteDataConfig.remoteAdSettings is a process-wide setting that
 * the ad test changes; the value read when the test object is made is put back after every test,
 * so later tests start from it.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.ThemesActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteAdDetails
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteAdSettings
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.ThemesRepository
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val savedAdSettings = RemoteDataConfig.remoteAdSettings

    @After
    fun restore() {
        RemoteDataConfig.remoteAdSettings = savedAdSettings
    }

    private fun launch(): ThemesActivity {
        val a = Robolectric.buildActivity(ThemesActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 15_000
        // A timeout still returns the activity; an empty list then fails in the asserts.
        while (a.adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
        }
        return a
    }

    @Test
    fun choosingAThemeSavesItClosesAndTheKeyboardTakesIt() {
        val a = launch()
        assertEquals(listOf("themeDefault") + (1..8).map { "theme$it" }, a.adapter.currentList.map { it.themeName })
        // Scrolling and draining first make the RecyclerView bind a holder at pos; a row that was
        // never bound has no holder, and the !! throws.
        val row = { pos: Int ->
            a.b.rvThemes.scrollToPosition(pos); shadowOf(Looper.getMainLooper()).idle()
            a.b.rvThemes.findViewHolderForAdapterPosition(pos)!!.itemView
        }
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.clSelected).visibility)
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.clSelected).visibility)

        // Position 3 is theme3 because position 0 holds themeDefault, hence theme3 and
        // kb3_background below.
        row(3).performClick()
        assertEquals("Theme applied successfully!", ShadowToast.getTextOfLatestToast())
        assertTrue(a.isFinishing)
        val saved = PrefHelper(app).getSelectedThemeName()
        assertEquals("theme3", saved)
        assertEquals(R.drawable.kb3_background, ThemesRepository().getTheme(saved)!!.themeKeyboardBackground)
    }

    @Test
    fun adRowOnlyWhenItsSlotIsOnAndOnline() {
        // With the slot on, online gives the 9 themes plus one item of viewType 1 at index 1, 10
        // in all; offline, the same setting gives only the 9 themes.
        RemoteDataConfig.remoteAdSettings = RemoteAdSettings(nativeThemes = RemoteAdDetails(1))
        setOnline(true)
        val online = launch().adapter.currentList
        assertEquals(10, online.size)
        assertEquals(listOf(1), online.indices.filter { online[it].viewType == 1 })

        setOnline(false)
        val offline = launch().adapter.currentList
        assertEquals(9, offline.size)
        assertTrue(offline.none { it.viewType == 1 })
    }
}
