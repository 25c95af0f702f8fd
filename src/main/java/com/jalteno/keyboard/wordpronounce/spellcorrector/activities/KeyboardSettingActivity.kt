/*
 * Walks the user through turning this app's keyboard on, as a three-step screen driven by
 * screenState. invalidateScreenState recomputes that step from the system input-method state on
 * every resume and whenever an input-method-changed broadcast arrives, and setupScreen redraws the
 * icons and text for it. The single action button opens either the system input-method settings or
 * the input-method picker. Once the user has pressed the button and the keyboard ends up selected,
 * the activity shows a toast and finishes. The broadcast receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.inputmethod.InputMethodManager
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityKeyboardSettingBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.checkAndRequestPermissions
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getKeyboardSettingNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast
import hindi.chat.keyboard.util.checkIfImeIsSelected

class KeyboardSettingActivity : BaseActivity() {

    // 1 = keyboard not enabled, 2 = enabled but not selected, 3 = selected
    private var screenState = 1
    /**
     * Created and registered in onCreate; onDestroy unregisters it only when it is non-null.
     */
    private var changeReceiver: InputMethodChangeReceiver? = null
    /**
     * Looked up once in onCreate; isThisImeEnabled treats a null value as not enabled.
     */
    private var imm: InputMethodManager? = null
    /**
     * Becomes true only after the user presses the action button and the permission callback
     * reports true. setupScreen finishes the activity in state 3 only while this is true, so
     * opening the screen with the keyboard already selected does not close it.
     */
    var closeActivity = false
    private lateinit var b: ActivityKeyboardSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityKeyboardSettingBinding.inflate(layoutInflater)
        // The first-run flag checked here is the same one setupScreen clears once the keyboard has
        // been selected.
        if (prefs.isFirstTime()) {
            showInterstitial()
        } else {
            showCounterInterstitial()
        }
        setContentView(b.root)
        setToolbar(b.toolbarIncluded.toolbar)
        b.toolbarIncluded.toolbarTitle.text = getString(R.string.keyboard_setting)
        showNavigationUp()
        b.apply {
            showNativeAdMedium(
                cvAd,
                getKeyboardSettingNativeId(),
                RemoteDataConfig.remoteAdSettings.nativeKeyboardSetting.value
            )
        }

        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        closeActivity = false
        // Registered before the first onResume, so an input-method change while the screen is open
        // also triggers invalidateScreenState.
        registerChangeReceiver()
        setButton()
    }

    override fun onResume() {
        super.onResume()
        invalidateScreenState()
    }

    private fun setButton() {

        b.llAction.setOnClickListener {
            // The action runs only if the permission callback reports true; on false nothing
            // happens and closeActivity keeps its value.
            checkAndRequestPermissions {
                if (it) {
                    closeActivity = true
                    // State 1 means this keyboard is not in the enabled list, so the user is sent
                    // to system settings to enable it; states 2 and 3 both open the picker, where
                    // the keyboard can be selected or switched away from.
                    if (screenState == 1) {
                        Log.e("TAG11", "setButton: if")
                        openInputMethodSettings()


                    } else {
                        Log.e("TAG11", "setButton: else")

                        openInputMethodPicker()
                    }


                }

            }



        }
    }


    fun openInputMethodPicker() {
        val imm = (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.showInputMethodPicker()
    }

    /**
     * If no activity handles the settings action, a toast is shown and the screen stays on its
     * current step.
     */
    fun openInputMethodSettings() {

        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("Sorry your device not supported")
        }

    }

    private fun registerChangeReceiver() {
        changeReceiver = InputMethodChangeReceiver()
        registerReceiver(
            changeReceiver,
            IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        )
    }

    private fun setupScreen() {
        when (screenState) {
            1 -> {
                b.ivSettingIcon.setImageResource(R.drawable.ic_keyboard_disabled)
                b.ivActionButtonIcon.setImageResource(R.drawable.ic_setting_white)
                b.tvActionButtonText.text = getString(R.string.setting)
                b.tvSettingInstruction.text = getString(R.string.setting_instruction1)
                b.ivDots.setImageResource(R.drawable.ic_first_dot)
            }

            2 -> {
                b.ivSettingIcon.setImageResource(R.drawable.ic_keyboard_disabled)
                b.ivActionButtonIcon.setImageResource(R.drawable.ic_enabled)
                b.tvActionButtonText.text = getString(R.string.enable)
                b.tvSettingInstruction.text = getString(R.string.setting_instruction2)
                b.ivDots.setImageResource(R.drawable.ic_second_dot)
            }

            3 -> {
                b.ivSettingIcon.setImageResource(R.drawable.ic_keyboard_enabled)
                b.ivActionButtonIcon.setImageResource(R.drawable.ic_disable_white)
                b.tvActionButtonText.text = getString(R.string.disable)
                b.tvSettingInstruction.text = getString(R.string.setting_instruction3)
                b.ivDots.setImageResource(R.drawable.ic_third_dot)
                // Example: in state 2 the user presses the button, so closeActivity becomes true,
                // then picks this keyboard. The broadcast or onResume yields state 3, so the
                // first-run flag is cleared, a toast is shown and the activity finishes.
                if (closeActivity) {

                    if (prefs.isFirstTime()) {
                        prefs.disableFirstTime()
                    }
                    showToast(getString(R.string.keyboard_label) + " Selected!")

                    finish()
                }
            }
        }
    }

    /**
     * Starts from 1 and upgrades from there. Selected wins over enabled, so a keyboard that is
     * both enabled and selected maps to 3, one that is only enabled maps to 2, and any other case
     * stays 1; the screen is then redrawn.
     */
    private fun invalidateScreenState() {
        screenState = 1
        if (checkIfImeIsSelected(this)) {
            screenState = 3

            Log.e(
                "TAG12",
                "invalidateScreenState: if screenState iffffff    $screenState"
            )
        } else if (isThisImeEnabled()) {
            screenState = 2
            Log.e(
                "TAG12",
                "invalidateScreenState: elseif screenState  else ee iff $screenState"
            )
        }
        setupScreen()
    }

    /**
     * Matches on package name, so any input method from this app's package in the enabled list
     * counts as enabled.
     */
    private fun isThisImeEnabled(): Boolean {
        if (imm != null) for (info in imm!!.enabledInputMethodList) {
            if (this.packageName == info.packageName) return true
        }
        return false
    }

    override fun onDestroy() {
        if (changeReceiver != null) unregisterReceiver(changeReceiver)
        super.onDestroy()
    }

    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                // The receiver is an inner class, so it updates this activity's state and views
                // directly.
                invalidateScreenState()
            }
        }
    }
}
