/*
 * Loads and shows one full-screen interstitial ad at a time, gated by a remote setting.
 * loadInterstitialAd requests an ad and, on success, stores it in mInterstitialAd. It also
 * attaches callbacks that clear the ad once it is dismissed or fails to show, then request the
 * next one; failed loads are retried. showInterstitialAd shows the stored ad when one is ready and
 * the activity is alive, and otherwise runs the caller's callback at once. The companion flag
 * isInterstitialShowing is shared by all instances and tracks whether an ad is on screen.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getInterstitialId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog

class Interstitials {

    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Counts retries after load failures. It is never reset in this class, so one instance retries
     * at most three times over its whole life.
     */
    private var adCounterFailed = 0

    fun loadInterstitialAd(c: Context) {
        // Loading happens only when the remote interstitial setting equals 1. Any other value
        // returns without touching mInterstitialAd.
        if (RemoteDataConfig.remoteAdSettings.interstitial.value != 1) return
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(c, c.getInterstitialId(),
            adRequest, object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                    // With the counter at 0, 1 or 2 it reloads and increments. Once it reaches 3,
                    // no further retry is made.
                    if (adCounterFailed < 3) {
                        loadInterstitialAd(c)
                        adCounterFailed++
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                    mInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Records in the shared Constants.lastShowTime when the ad was
                                // closed.
                                Constants.lastShowTime = System.currentTimeMillis()
                                isInterstitialShowing = false
                                // A shown ad can't be shown again.
                                mInterstitialAd = null
                                // The callback runs after the flag and the ad are cleared, so a
                                // caller that checks them sees the ad as gone.
                                onAdClosed?.invoke()
                                super.onAdDismissedFullScreenContent()
                                // Preloads the next ad after every dismissal, without checking
                                // connectivity.
                                loadInterstitialAd(c)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                onAdClosed?.invoke()
                                isInterstitialShowing = false
                                mInterstitialAd = null
                                super.onAdFailedToShowFullScreenContent(adError)
                                // Unlike dismissal, a failure to show reloads only while the
                                // device is connected.
                                if (c.isInternetConnected()) loadInterstitialAd(c)
                            }

                            override fun onAdImpression() {
                                isInterstitialShowing = true
                                super.onAdImpression()
                            }

                            override fun onAdShowedFullScreenContent() {
                                showLog("InterstitialShown true")
                                isInterstitialShowing = true
                                super.onAdShowedFullScreenContent()
                            }
                        }
                }
            })
    }

    /**
     * Holds the callback for the ad currently on screen. It is replaced on each showInterstitialAd
     * call that actually shows an ad.
     */
    var onAdClosed: (() -> Unit)? = null
    fun showInterstitialAd(activity: Activity, onClosed: (() -> Unit)? = null) {
        // When no ad is ready or the activity is destroyed, onClosed runs immediately, so the
        // caller's flow continues either way.
        if (!activity.isDestroyed && mInterstitialAd != null) {
            onAdClosed = onClosed
            mInterstitialAd!!.show(activity)
        } else {
            onClosed?.invoke()
        }
    }

    companion object {
        /**
         * Becomes true on impression or show and false on dismissal or failure to show.
         */
        var isInterstitialShowing: Boolean = false
    }
}
