/*
 * Drives the keyboard-setting screen through three states read from the system's enabled and
 * default input methods: not enabled, enabled but not selected, and selected. Each state sets the
 * button label, the instruction and what a tap does. Selecting the keyboard while the screen is
 * open, reported by broadcast, toasts, clears the first-run flag and closes the screen.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.KeyboardSettingActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyboardSetupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The short form package/.ime.MyIME expands to the full class name under the app's package.
     */
    private val myIme = ComponentName.unflattenFromString("${app.packageName}/.ime.MyIME")!!
    /**
     * A keyboard from another package, used as the default or as the only enabled one.
     */
    private val otherIme = ComponentName("com.example.other", "com.example.other.OtherIME")

    /**
     * Microphone permission is granted before every test.
     */
    @Before
    fun grantMic() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

    @After
    fun resetStatics() {
        Constants.isFirstTime = true
        Constants.lastShowTime = 0
    }

    /** The system's input-method state: which keyboards are enabled and which one is selected. */
    private fun system(enabled: List<ComponentName>, selected: ComponentName) {
        // Writes both secure settings in their stored formats and mirrors the enabled list in the
        // InputMethodManager shadow, so every source agrees. For example, enabled [a/.X, b/.Y] is
        // stored as a/.X:b/.Y.
        val resolver = app.contentResolver
        Settings.Secure.putString(resolver, Settings.Secure.ENABLED_INPUT_METHODS, enabled.joinToString(":") { it.flattenToShortString() })
        Settings.Secure.putString(resolver, Settings.Secure.DEFAULT_INPUT_METHOD, selected.flattenToShortString())
        shadowOf(app.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(enabled.map { InputMethodInfo(it.packageName, it.className, "kb", null) })
    }

    /**
     * Returns the controller so a test can pause and resume the same screen.
     */
    private fun open(): ActivityController<KeyboardSettingActivity> =
        Robolectric.buildActivity(KeyboardSettingActivity::class.java).setup()

    private fun KeyboardSettingActivity.tapAction() {
        findViewById<android.view.View>(R.id.llAction).performClick()
        // Advancing a second lets work posted by the click handler run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun KeyboardSettingActivity.label() = findViewById<TextView>(R.id.tvActionButtonText).text.toString()
    private fun KeyboardSettingActivity.instruction() = findViewById<TextView>(R.id.tvSettingInstruction).text.toString()

    /**
     * Enabled but not selected is state 2, which shows the enable label and the second
     * instruction.
     */
    @Test
    fun selectingTheKeyboardAfterTapToastsClearsFirstRunAndCloses() {
        system(listOf(otherIme, myIme), otherIme)
        val setup = open().get()
        assertEquals(app.getString(R.string.enable), setup.label())
        assertEquals(app.getString(R.string.setting_instruction2), setup.instruction())

        setup.tapAction()
        // State 2 shows the picker, not the settings screen.
        assertNull(shadowOf(setup).nextStartedActivity)
        // Showing the picker leaves the screen open.
        assertFalse(setup.isFinishing)

        system(listOf(otherIme, myIme), myIme)
        // The screen listens for the input-method-changed broadcast. It is sent after the settings
        // change so the receiver sees the new default.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        // The toast is the keyboard label followed by " Selected!".
        assertEquals(app.getString(R.string.keyboard_label) + " Selected!", ShadowToast.getTextOfLatestToast())
        // A fresh PrefHelper reads the stored flag, which is now false.
        assertFalse(PrefHelper(app).isFirstTime())
        assertTrue(setup.isFinishing)
    }

    /**
     * With only the other keyboard enabled, state 1 shows the setting label, and a tap opens the
     * system input-method settings.
     */
    @Test
    fun statesFollowTheSystemsEnabledAndSelectedKeyboards() {
        system(listOf(otherIme), otherIme)
        val controller = open()
        val setup = controller.get()
        assertEquals(app.getString(R.string.setting), setup.label())
        assertEquals(app.getString(R.string.setting_instruction1), setup.instruction())
        setup.tapAction()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setup).nextStartedActivity.action)

        // Back from the system settings with the keyboard enabled there.
        system(listOf(otherIme, myIme), otherIme)
        // Pausing and resuming makes the screen read the settings again, moving it to state 2
        // without rebuilding it.
        controller.pause().resume()
        assertEquals(app.getString(R.string.setting_instruction2), setup.instruction())

        // Opened with the keyboard already selected: state 3, and the screen stays open.
        system(listOf(myIme), myIme)
        val selected = open().get()
        assertEquals(app.getString(R.string.disable), selected.label())
        assertEquals(app.getString(R.string.setting_instruction3), selected.instruction())
        assertEquals(R.drawable.ic_keyboard_enabled, shadowOf(selected.findViewById<ImageView>(R.id.ivSettingIcon).drawable).createdFromResId)
        assertFalse(selected.isFinishing)
        // Opening the screen with the keyboard already selected is not a selection event, so the
        // first-run flag stays true.
        assertTrue(PrefHelper(app).isFirstTime())
    }
}
