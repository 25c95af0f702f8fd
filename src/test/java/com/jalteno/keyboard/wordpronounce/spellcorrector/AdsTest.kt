/*
 * Robolectric tests that run the splash, the keyboard-settings screen and the banner loader with
 * remote-config JSON injected under the ads topic. Connectivity is switched per step with
 * setOnline. Remote settings and the timing constants are static, so they are restored after each
 * test. The tests expect every ad request to come back unfilled, so they check what each screen
 * does when it gets no ad.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.KeyboardSettingActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.MainActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.app.SpellCheckerApp
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteAdSettings
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.loadKeyboardBanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * The Robolectric application is the app's own class, which lets the test read its appOpenAd
     * holder.
     */
    private val app = RuntimeEnvironment.getApplication() as SpellCheckerApp
    /**
     * This is a getter, so every use fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * RemoteDataConfig and Constants are process-wide. Without restoring them, one test's JSON or
     * last-show time would decide which ad slots the next test sees.
     */
    @After
    fun resetStatics() {
        // Clearing the test values and fetching again returns remote config to its defaults before
        // another test reads it.
        FirebaseRemoteConfig.getInstance().setValuesForTest(null)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        RemoteDataConfig.remoteAdSettings = RemoteAdSettings()
        // isFirstTime true and lastShowTime 0 are the same values the other test classes restore,
        // so each test starts as a fresh launch.
        Constants.isFirstTime = true
        Constants.lastShowTime = 0
    }

    /** The splash fetches remote config, loads the interstitial, the splash native ad and the app-open ad. */
    private fun splashWith(remoteJson: String?): MainActivity {
        // Null leaves the ads topic unset so defaults apply. Otherwise the JSON is stored under
        // the key named by R.string.remote_topic_ads.
        FirebaseRemoteConfig.getInstance().setValuesForTest(remoteJson?.let { mapOf(app.getString(R.string.remote_topic_ads) to it) })
        val splash = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        // Idling runs the posted fetch and ad callbacks before the caller asserts anything.
        looper.idle()
        return splash
    }

    /**
     * Only create() runs, so the slot is read right after the screen requests its native ad and
     * before the main looper delivers the answer.
     */
    private fun settingAdSlot(): FrameLayout =
        Robolectric.buildActivity(KeyboardSettingActivity::class.java).create().get().findViewById(R.id.cvAd)

    /**
     * Every slot is switched on with value 1, yet each ad path is expected to end hidden, empty or
     * skipped.
     */
    @Test
    fun remoteValuesTurnSlotsOnAndEveryAdPathEndsWithNoAd() {
        setOnline(online = true)
        val splash = splashWith("""{"appOpen":{"value":1},"interstitial":{"value":1},"nativeSplash":{"value":1},"nativeKeyboardSetting":{"value":1}}""")
        // The 1 from the JSON has reached the static settings.
        assertEquals(1, RemoteDataConfig.remoteAdSettings.nativeKeyboardSetting.value)
        // The splash's own slot is hidden once idling delivers the empty result.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.cvAd).visibility)
        // The !! requires the app to have built an app-open holder, while its ad stays null.
        assertNull(app.appOpenAd!!.appOpenAd)

        // The slot shows a shimmer while the ad is asked for, then hides on "no ad".
        val slot = settingAdSlot()
        assertEquals(View.VISIBLE, slot.visibility)
        assertTrue(slot.getChildAt(0) is ShimmerFrameLayout)
        // Idling delivers the failed load, after which the slot drops the shimmer child and hides.
        looper.idle()
        assertEquals(View.GONE, slot.visibility)
        assertEquals(0, slot.childCount)

        // No interstitial was filled, so the caller's next step runs at once.
        var next = false
        // next is already true on the following line because the call runs the callback directly
        // when no interstitial is held.
        splash.interstitials.showInterstitialAd(splash) { next = true }
        assertNull(splash.interstitials.mInterstitialAd)
        assertTrue(next)
    }

    /**
     * Default settings keep the slot hidden, and offline an enabled slot stays hidden too. The
     * banner appears only online, and even then it holds no ad.
     */
    @Test
    fun slotsStayOffByDefaultOrOfflineAndTheBannerOnlyShowsOnline() {
        setOnline(online = true)
        splashWith(null)
        // With no remote JSON the parsed settings equal a freshly constructed RemoteAdSettings.
        assertEquals(RemoteAdSettings(), RemoteDataConfig.remoteAdSettings)
        assertEquals(View.GONE, settingAdSlot().visibility)

        setOnline(online = false)
        splashWith("""{"nativeKeyboardSetting":{"value":1}}""")
        // The value still reads 1 here, so the hidden slot that follows comes from the offline
        // check, not from the setting.
        assertEquals(1, RemoteDataConfig.remoteAdSettings.nativeKeyboardSetting.value)
        assertEquals(View.GONE, settingAdSlot().visibility)
        val banner = FrameLayout(app)
        app.loadKeyboardBanner(banner)
        // Offline, the banner container is hidden straight away, without waiting on the looper.
        assertEquals(View.GONE, banner.visibility)

        setOnline(online = true)
        app.loadKeyboardBanner(banner)
        looper.idle()
        // Online, the container stays visible after the load finishes even though no ad view was
        // added to it.
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(0, banner.childCount)
    }
}
