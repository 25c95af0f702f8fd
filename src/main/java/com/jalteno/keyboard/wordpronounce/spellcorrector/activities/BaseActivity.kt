/*
 * Shared base activity whose speech, dialog, preference and interstitial helpers are injected by
 * Hilt and used by subclasses. Back presses and the toolbar home button both go through
 * backPressed, which subclasses can override. The native ad helpers show or hide a container based
 * on a config flag and on connectivity, and they load an ad only when none is cached in a field
 * yet. The interstitial helpers show an ad only outside a 30-second window measured from
 * Constants.lastShowTime. The speaker is stopped on pause and again on destroy.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.nativead.NativeAd
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.Interstitials
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.NativeHandler
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.CustomDialog
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.ExitDialog
import com.jalteno.keyboard.wordpronounce.spellcorrector.launchers.SttLauncher
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    @Inject
    lateinit var prefs: PrefHelper
    /**
     * Cleared by delayClickable for one second; click handlers have to check it themselves.
     */
    protected var clickable: Boolean = true
    /**
     * Gates counterInterstitialOnTextChange: once an ad is shown there, the flag stays false until
     * a subclass sets it true again.
     */
    protected var textChanged = true

    @Inject
    lateinit var speaker: Speaker

    @Inject
    lateinit var sttLauncher: SttLauncher

    @Inject
    lateinit var exitDialog: ExitDialog

    @Inject
    lateinit var customDialog: CustomDialog

    @Inject
    lateinit var interstitials: Interstitials

    /**
     * Shared by the medium and large helpers, so an ad loaded by either one stops the other from
     * loading.
     */
    private var nativeAd: NativeAd? = null
    private var nativeAdSmall: NativeAd? = null
    private var oddCounter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Routes the system back gesture through backPressed so that an override in a subclass
        // replaces the default finish.
        onBackPressedDispatcher.addCallback {
            backPressed()
        }
    }

    open fun backPressed() {
        finish()
    }

    fun setToolbar(toolbar: Toolbar?, showDefaultTitle: Boolean = false) {
        super.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(showDefaultTitle)
    }

    protected fun showNativeAdMedium(
        container: FrameLayout, adId: String, configValue: Int
    ) {
        // Only a config value of exactly 1 shows the ad; 0, 2 or any other value hides the
        // container.
        if (configValue != 1) {
            Log.e("mediumAd", "showNativeAdMedium: configValue!=1")
            container.gone()
            return
        } else {
            container.show()
            // When offline, an ad that is already loaded stays visible; the container is hidden
            // only if nothing was loaded before.
            if (isInternetConnected().not()) {
                when (nativeAd) {
                    null -> container.gone()
                    else -> {}
                }
                return
            }
            // The ad loads only once per activity; later calls with a cached ad leave the
            // container as it is.
            if (nativeAd == null) {
                NativeHandler.loadNativeAd(
                    context = this,
                    container = container,
                    mainLayoutRes = R.layout.layout_native_ad_medium,
                    shimmerLayoutRes = R.layout.layout_native_ad_medium_shimmer,
                    id = adId,
                    onAdLoaded = { nativeAd = it },
                    onShimFailed = null)
            }
        }
    }

    protected fun showNativeAdLarge(
        container: FrameLayout, adId: String, configValue: Int
    ) {
        if (configValue != 1) {
            container.gone()
            return
        } else {
            container.show()
            if (isInternetConnected().not()) {
                when (nativeAd) {
                    null -> container.gone()
                    else -> {}
                }
                return
            }
            if (nativeAd == null) {
                NativeHandler.loadNativeAd(
                    context = this,
                    container = container,
                    mainLayoutRes = R.layout.layout_native_ad_large,
                    shimmerLayoutRes = R.layout.layout_native_ad_large_shimmer,
                    id = adId,
                    onAdLoaded = { nativeAd = it },
                    onShimFailed = null)
            }
        }
    }

    protected fun showNativeAdSmall(
        container: FrameLayout, adId: String, configValue: Int
    ) {
        if (configValue != 1) {
            container.gone()
            return
        } else {
            container.show()
            if (isInternetConnected().not()) {
                when (nativeAdSmall) {
                    null -> container.gone()
                    else -> {}
                }
                return
            }
            if (nativeAdSmall == null) {
                NativeHandler.loadNativeAd(
                    context = this,
                    container = container,
                    mainLayoutRes = R.layout.layout_native_ad_small,
                    shimmerLayoutRes = R.layout.layout_native_ad_small_shimmer,
                    id = adId,
                    onAdLoaded = { nativeAdSmall = it },
                    onShimFailed = null)
            }
        }
    }

    protected fun speakText(text: String, code: String, useSetting: Boolean = false) {
        // With useSetting, pitch, speed and volume come from the stored preferences; otherwise the
        // speaker's own two-argument call is used.
        if (useSetting) speaker.speakText(
            text, code, prefs.getPitch(), prefs.getSpeed(), prefs
                .getVolume()
        )
        else speaker.speakText(text, code)
    }

    protected fun showInterstitial(onClosed: (() -> Unit)? = null) {
        interstitials.showInterstitialAd(this, onClosed)
    }

    protected open fun showCounterInterstitial(onClosed: (() -> Unit)? = null) {
        // Skips the ad when it is within 30000 ms of the last show, unless this is the first time.
        // For example, 10 s after the last show onClosed runs at once, and 31 s after it the ad is
        // shown.
        if ((System.currentTimeMillis() - Constants.lastShowTime <= 30000) && !Constants.isFirstTime) {
            onClosed?.invoke()

        } else {
            adCounter = 0
            // Clearing the flag makes later calls obey the 30-second window.
            Constants.isFirstTime = false
            Log.e("1T21A12G1", "showCounterInterstitial: counter is 2")
            showInterstitial(onClosed)

        }
    }

    // Blocks clicks for one second
    protected fun delayClickable() {
        // Posts to the main looper, so clickable comes back to true on the UI thread 1000 ms
        // later.
        Looper.getMainLooper()?.let { mainLooper ->
            clickable = false
            Handler(mainLooper).postDelayed({ clickable = true }, 1000L)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backPressed()
        }
        // The home item still falls through to the superclass result after backPressed.
        return super.onOptionsItemSelected(item)

    }

    protected fun showNavigationUp() {
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
    }

    override fun onPause() {
        // Stopping speech before the superclass pause keeps audio from continuing while the
        // activity is in the background.
        speaker.stopSpeaker()
        super.onPause()
    }

    protected fun counterInterstitialOnTextChange(onClosed: (() -> Unit)? = null) {
        if (textChanged) {
            // Uses >= where showCounterInterstitial uses <=, so at exactly 30000 ms this path
            // shows an ad and the counter path skips it.
            if ((System.currentTimeMillis() - Constants.lastShowTime) >= 30000) {
                textChanged = false
                showInterstitial(onClosed)
            } else {
                onClosed?.invoke()
            }
        } else {
            // With no text change since the last ad, onClosed runs directly and no ad is shown.
            oddCounter = 0
            onClosed?.invoke()
        }
    }

    override fun onDestroy() {
        speaker.stopSpeaker(true)
        super.onDestroy()
    }

    companion object {
        /**
         * Lives in the companion object, so its value is shared by every activity instance.
         */
        var adCounter = 0

    }
}
