/*
 * HomeActivity is the home screen. It first acts on an optional "goto" extra to open a feature
 * screen or run the first-launch and interstitial logic, then shows the home layout, a native ad
 * and a set of feature buttons. The binding b is inflated before routing and shared by the layout,
 * the notification icon and every click listener. Back presses go through the rate-us dialog until
 * prefs records a rating, then through the shared exit dialog. Both dialog paths can end the whole
 * task with finishAffinity.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.app.SpellCheckerApp
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityHomeBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.RateUsDialogBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.ViewUtils
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.feedback
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getIndexNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getWindowWidth
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.openActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.rateUs
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast

class HomeActivity : BaseActivity() {
    /**
     * Inflated at the start of onCreate, before anything reads it, so onResume and the listeners
     * set up in setButtons can use it.
     */
    private lateinit var b: ActivityHomeBinding
    /**
     * Handed to the exit dialog through setNativeAd each time that dialog is shown.
     */
    private var exitNativeAd: NativeAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityHomeBinding.inflate(layoutInflater)
        // A missing extra reads as 0. Values 1 to 5 each open one feature screen and pass the same
        // number on to it.
        val goToExtras: Int = intent.getIntExtra("goto", 0)
        when (goToExtras) {
            1 -> {
                Log.e(
                    "gotoExten1",
                    "HOME : Oncreate  $goToExtras"
                )
                openActivity(SpellCheckerActivity::class.java, goToExtras)
            }

            2 -> {
                Log.e(
                    "gotoExten1",
                    "HOME : Oncreate  $goToExtras"
                )
                openActivity(ProCheckerActivity::class.java, goToExtras)
            }

            3 -> {
                Log.e(
                    "gotoExten1",
                    "HOME : Oncreate  $goToExtras"
                )
                openActivity(TextTranslatorActivity::class.java, goToExtras)
            }

            4 -> {
                Log.e(
                    "gotoExten1",
                    "HOME : Oncreate  $goToExtras"
                )
                openActivity(VoiceDictionaryActivity::class.java, goToExtras)
            }

            5 -> {
                Log.e(
                    "gotoExten1",
                    "HOME : Oncreate  $goToExtras"
                )
                openActivity(ThemesActivity::class.java, goToExtras)
            }

            else -> {
                // Reached for 0, 6 and any other value. A first-time user is sent to keyboard
                // setup. Everyone else gets showCounterInterstitial, whether the value is 6 or
                // not, so goto=6 and goto=0 act the same here.
                if (prefs.isFirstTime()) {
                    Log.e(
                        "gotoExten1",
                        "HOME : Oncreate else FirstTime  $goToExtras"
                    )
                    openActivity(KeyboardSettingActivity::class.java, goToExtras)
                } else if (goToExtras != 6) {
                    Log.e(
                        "gotoExten1",
                        "HOME : Oncreate  (it!=6)  $goToExtras"
                    )
                    showCounterInterstitial()
                } else {
                    showCounterInterstitial()
                }
            }
        }
        // Runs after the routing above, so the home layout is set even when a feature screen was
        // opened on top of it.
        setContentView(b.root)
        // The ad goes into cvAd, using the native id from getIndexNativeId and the nativeIndex
        // value from the remote ad settings.
        showNativeAdMedium(
            b.cvAd,
            getIndexNativeId(),
            RemoteDataConfig.remoteAdSettings.nativeIndex.value
        )
        setButtons()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the icon reflects the notification state again after returning
        // from NotificationsActivity.
        setNotificationIcon()
    }


    private fun setNotificationIcon() {
        b.ivNotification.setImageResource(if (prefs.hasNewNotification()) R.drawable.ic_notification_arrived else R.drawable.ic_notification)
    }

    private fun setButtons() {
        // Only these four cards get the generated shadow background. The keyboard-setting card and
        // the icons keep their layout styling.
        ViewUtils.generateBackgroundWithShadow(b.cvSpellChecker)
        ViewUtils.generateBackgroundWithShadow(b.cvProChecker)
        ViewUtils.generateBackgroundWithShadow(b.cvTextTranslator)
        ViewUtils.generateBackgroundWithShadow(b.cvVoiceDictionary)

        b.apply {
            // Every listener below follows the same pattern. It acts only while clickable is true
            // and calls delayClickable before acting.
            cvKeyboardSetting.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    openActivity(KeyboardSettingActivity::class.java)
                }
            }

            cvSpellChecker.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    openActivity(SpellCheckerActivity::class.java)
                }
            }

            cvProChecker.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    openActivity(ProCheckerActivity::class.java)
                }
            }

            cvTextTranslator.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    openActivity(TextTranslatorActivity::class.java)
                }
            }

            cvVoiceDictionary.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    openActivity(VoiceDictionaryActivity::class.java)
                }
            }

            ivRateUs.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    showRateUsDialog()
                }
            }
            ivNotification.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    openActivity(NotificationsActivity::class.java)
                }
            }
            ivThemes.setOnClickListener {
                if (clickable) {
                    delayClickable()
                    openActivity(ThemesActivity::class.java)
                }
            }
        }

    }

    override fun onBackPressed() {
        // If the app is already rated, the exit dialog is shown. Otherwise the rate-us dialog
        // opens in exit mode, where Cancel becomes Exit.
        if (prefs.isAppRated()) showExitDialog() else showRateUsDialog(true)
    }

    private fun showExitDialog() {
        val message = getString(R.string.exit_text)
        exitDialog.show(this, message) {
            // finishAffinity closes this activity and the ones below it in the task, not just the
            // home screen.
            finishAffinity()
        }
        exitDialog.setNativeAd(exitNativeAd)
    }

    /**
     * With exit true, every path that dismisses this dialog also ends the task. Only the >3-star
     * submit path records the app as rated.
     */
    private fun showRateUsDialog(exit: Boolean = false) {
        val dialog = Dialog(this)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = RateUsDialogBinding.inflate(LayoutInflater.from(this), null, false)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(getWindowWidth(0.9f), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.dialog_bg_drawable, theme
            )
        )
        val ratingBar: RatingBar = dialog.findViewById(R.id.rateUsRatingBar)
        // Starts at 5, so tapping Submit without touching the bar takes the rate-us branch.
        var star = 5.0f

        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            star = rating
            // The button label tracks the rating. For example, 0 gives submit, 2.5 gives feedback
            // and 4 gives rate us. These are the same thresholds the submit handler uses.
            dialogBinding.btnSubmit.text = when {
                star <= 0 -> getString(R.string.submit)
                star <= 3 -> getString(R.string.feedback)
                else -> getString(R.string.rate_us)
            }

        }

        dialogBinding.rateUsRatingBar.progress = 5
        dialogBinding.btnCancel.text = if (exit) getString(R.string.exit) else getString(R.string.cancel)
        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
            if (exit) {
                finishAffinity()
            }
        }
        dialogBinding.btnSubmit.setOnClickListener {

            // With zero stars the handler only shows a toast and the dialog stays open. With up to
            // 3 stars it sends feedback, and above 3 it opens rateUs.
            if (star <= 0) {
                showToast("Please select at least one star!")
            } else if (star <= 3) {
                feedback()
                dialog.dismiss()
                if (exit) {
                    finishAffinity()
                }
            } else {
                rateUs()
                dialog.dismiss()
                if (exit) {
                    // Only reached in exit mode. A rating given through the ivRateUs button does
                    // not call setAppRated, so later back presses still show this dialog.
                    prefs.setAppRated()
                    finishAffinity()
                }
            }
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the app-wide running flag when the home screen is destroyed.
        SpellCheckerApp.isAppRunning = false
    }
}
