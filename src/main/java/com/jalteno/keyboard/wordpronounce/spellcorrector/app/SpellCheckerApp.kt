/*
 * Prepares the application process when it is created. It builds the app-open ad holder and runs
 * the keyboard class's startup on the main thread. On an IO coroutine it then starts Koin with the
 * keyboard module, unless a Koin context already exists, and opens an install referrer connection
 * that its callbacks only close again.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.app

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.OpenAd
import dagger.hilt.android.HiltAndroidApp
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.di.myKeyboardModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

@HiltAndroidApp
class SpellCheckerApp : Hilt_SpellCheckerApp(), InstallReferrerStateListener {

    companion object {
        var isAppRunning: Boolean = false
    }

    /**
     * Stays null until the background coroutine builds it, so the callbacks use safe calls and do
     * nothing if setup is late or fails.
     */
    private var referrerClient: InstallReferrerClient? = null
    var appOpenAd: OpenAd? = null

    override fun onCreate() {
        super.onCreate()
        appOpenAd = OpenAd(this)
        FlorisAppClass(this).onCreate()

        CoroutineScope(Dispatchers.IO).launch {
            // Calling startKoin again when a global context already exists throws, so this check
            // keeps the start to one per process.
            if (GlobalContext.getOrNull() == null) {
                startKoin {
                    androidContext(this@SpellCheckerApp)
                    androidLogger(Level.ERROR)
                    modules(listOf(myKeyboardModule))
                }
            }

            try {
                referrerClient = InstallReferrerClient.newBuilder(this@SpellCheckerApp).build()
                referrerClient?.startConnection(this@SpellCheckerApp)
            } catch (e: Exception) {
            }
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The referrer is not read, so the binding is released at once.
        referrerClient?.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
        referrerClient?.endConnection()
    }
}
