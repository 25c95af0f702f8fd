/*
 * Loads and holds one app-open ad for the application through the Mobile Ads SDK. fetchAd starts a
 * load only when the remote setting allows it and no ad is held or pending. The callback either
 * stores the ad in appOpenAd or logs the failure, and in both cases it clears isLoading so a later
 * fetch can run.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.ads

import android.app.Application
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getOpenAdId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog

/**
 * Holds at most one loaded app-open ad for the application.
 */
class OpenAd(private val app: Application) {

    var appOpenAd: AppOpenAd? = null
        private set
    /**
     * Set before the request starts and cleared in both callbacks, so overlapping fetchAd calls
     * never start a second request.
     */
    private var isLoading = false

    /**
     * Requests an ad only when the remote appOpen setting is exactly 1, no ad is held and no
     * request is running.
     */
    fun fetchAd() {
        if (RemoteDataConfig.remoteAdSettings.appOpen.value != 1) return
        if (appOpenAd != null || isLoading) return
        isLoading = true
        val request = AdRequest.Builder().build()
        AppOpenAd.load(app, app.getOpenAdId(), request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                isLoading = false
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                isLoading = false
                showLog("App open ad failed to load: ${loadAdError.message}")
            }
        })
    }
}
