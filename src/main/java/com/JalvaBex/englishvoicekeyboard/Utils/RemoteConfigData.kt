/*
 * Fetches ad settings from Firebase Remote Config and parses them with Gson into RemoteAdSettings.
 * The JSON is read from the parameter named by the remote_ads_topic string resource. The result
 * replaces the shared remoteAdSettings field, which the top-level remoteConfig property reads, so
 * callers see defaults until a fetch succeeds.
 */
package com.JalvaBex.englishvoicekeyboard.Utils

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import hindi.chat.keyboard.R

import java.util.concurrent.TimeUnit

/**
 * Reads whichever instance was assigned last.
 */
val remoteConfig: RemoteAdSettings
    get() = RemoteConfigData.remoteAdSettings

object RemoteConfigData {

    var remoteAdSettings = RemoteAdSettings()

    private fun getInstance(context: Context): FirebaseRemoteConfig {
        // Limits server fetches to once per 3600 seconds; inside that window fetchAndActivate
        // serves cached values.
        val cacheExpiration =
            TimeUnit.HOURS.toSeconds(1L)
        val settings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(cacheExpiration).build()
        val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setConfigSettingsAsync(settings)
        // Defaults (all ad values 0) used until a fetch succeeds
        val defaultsMap =
            mapOf(context.getString(R.string.remote_ads_topic) to Gson().toJson(RemoteAdSettings()))
        mFirebaseRemoteConfig.setDefaultsAsync(defaultsMap)
        return mFirebaseRemoteConfig
    }
    private var configLoaded = false

    fun loadRemoteConfig(
        context: Activity,
        listener: ((RemoteAdSettings) -> Unit)? = null
    ) {

        val mFirebaseRemoteConfig = getInstance(context)
        // This listener is tied to the activity, so it is removed if the activity stops first, and
        // then the callback never runs.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(context) { task ->
            if (task.isSuccessful) {
                val data = mFirebaseRemoteConfig.getString(context.getString(R.string.remote_ads_topic))
                    // Replaces the whole object.
                    remoteAdSettings =  Gson().fromJson(data, RemoteAdSettings::class.java)

                configLoaded = true
            }
            Log.e("Remote Config", "loadRemoteConfig: ${Gson().toJson(remoteConfig)}" )

            // Runs after failure as well, passing the previous or default settings.
            listener?.invoke(remoteConfig)
        }
    }
}
