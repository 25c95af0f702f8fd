/*
 * Splash screen that decides where the app goes next. It reads a navigation target from the
 * launching intent and runs a timed progress bar before revealing the Go button. It also requests
 * the messaging token and loads the splash remote config, which then triggers the ad loads.
 * Pressing Go runs the permission check, opens either the notifications screen or the home screen
 * with the target, and finishes.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.firebase.messaging.FirebaseMessaging
import com.jalteno.keyboard.wordpronounce.spellcorrector.app.SpellCheckerApp
import com.jalteno.keyboard.wordpronounce.spellcorrector.app.loadAppOpenAd
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityMainBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.checkAndRequestPermissions
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getSplashNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.init
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.openActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {
    private lateinit var b: ActivityMainBinding
    /**
     * In milliseconds; it drives both the progress bar and the delay before the Go button appears.
     */
    private var splashDuration: Long = 7000
    /**
     * Stays 0 when the intent has no "goto" extra; the value 6 is the one goNext routes to
     * NotificationsActivity.
     */
    private var gotoTarget = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityMainBinding.inflate(layoutInflater)
        setContentView(b.root)
        gotoTarget = intent.getIntExtra("goto", 0)
        // Launched from a notification: open the notifications screen
        if (intent.extras?.get("title") != null) gotoTarget = 6

        initViews()
        // The token itself is not used here; only success or failure is logged.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            Log.d("FCM", "FCM Registration Token fetched")

        }
        // The interstitial, native and app-open ads are loaded only inside this callback, and the
        // native ad takes a value from the returned config.
        RemoteDataConfig.getSplashRemoteConfig(this) { remote ->
            interstitials.loadInterstitialAd(this)

            b.apply {
                showNativeAdMedium(
                    cvAd,
                    getSplashNativeId(),
                    remote.nativeSplash.value
                )
            }
            application.loadAppOpenAd()
        }
        b.ivGo.setOnClickListener {
            // Disabled at once so repeated taps cannot start navigation twice, and it is not
            // re-enabled here. goNext runs whatever result the permission callback gets.
            it.isEnabled = false
            checkAndRequestPermissions {
                goNext()
            }
        }
    }


    /**
     * Any target other than 6, including 0, goes to HomeActivity with the target passed on; finish
     * removes the splash screen from the back stack.
     */
    fun goNext() {
        if (gotoTarget == 6) {
            openActivity(NotificationsActivity::class.java, gotoTarget)

        } else {
            Log.e("gotoExten1", "goNext: Splash  letGo $gotoTarget")
            openActivity(HomeActivity::class.java, gotoTarget)
        }
        finish()
    }

    private fun initViews() {
        // The Go button stays hidden until the full splashDuration (7000 ms) has passed, while the
        // progress bar runs for the same time. The wait ends with the activity.
        lifecycleScope.launch {
            b.progressbar.init(this@MainActivity, splashDuration)
            delay(splashDuration)
            b.ivGo.show()
            b.progressbar.gone()
        }
    }

    override fun backPressed() {
        // Clears the app-wide running flag before the usual back handling runs.
        SpellCheckerApp.isAppRunning = false
        super.backPressed()
    }
}
