/*
 * Fetches ad settings from Firebase Remote Config as a single JSON string. It parses that string
 * with Gson into RemoteAdSettings and keeps the result in a shared field. getSplashRemoteConfig
 * configures the instance, then fetches and activates. When the fetch completes, it stores the
 * parsed settings before calling the listener.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.config

import android.app.Activity
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog
import java.util.concurrent.TimeUnit

/**
 * Class responsible for getting remote config from Firebase Remote Config
 */
object RemoteDataConfig {
    /**
     * Shared across callers; starts as all-zero defaults and is replaced only after a successful
     * fetch.
     */
    var remoteAdSettings = RemoteAdSettings()

    /**
     * configure remote config
     */
    private fun getInstance(context: Context): FirebaseRemoteConfig {
        // One hour, 3600 seconds; fetches within this interval reuse cached values.
        val cacheExpiration: Long = TimeUnit.HOURS.toSeconds(1)
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(cacheExpiration)
                .build()

        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // The default for the ads key is the JSON of a default RemoteAdSettings, so getString has
        // parseable content even before any fetch.
        firebaseRemoteConfig.setDefaultsAsync(
                mapOf(context.getString(R.string.remote_topic_ads) to Gson().toJson(RemoteAdSettings()))
        )

        return firebaseRemoteConfig
    }

    /**
     * get remote config for splash screen
     */
    fun getSplashRemoteConfig(context: Activity, listener: (RemoteAdSettings) -> Unit) {
        val firebaseRemoteConfig = getInstance(context)
        firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(context) { task ->
                    if (task.isSuccessful) {
                        val info = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic_ads))
                        showLog("Config details:\n${info}")
                        val remoteAdsSettings: RemoteAdSettings =
                                Gson().fromJson(info, RemoteAdSettings::class.java)
                        this.remoteAdSettings = remoteAdsSettings
                    }
                    // Runs on failure too, passing the previously held settings unchanged.
                    listener.invoke(remoteAdSettings)
                }
    }
}
