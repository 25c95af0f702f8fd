/*
 * Robolectric tests for the splash and home screens. The splash shows its Go button after seven
 * seconds, asks for RECORD_AUDIO and routes to Home, or to Notifications when launched with a
 * title extra. Home opens each feature screen from its buttons or from a "goto" extra, opens
 * keyboard setup on first run and swaps the bell icon on resume. The rate dialog's submit action
 * follows the star count, and Back shows that dialog until the app is rated, then an exit dialog.
 * Static flags are reset after each test because they outlive a single activity.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.HomeActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.KeyboardSettingActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.MainActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.NotificationsActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.ProCheckerActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.SpellCheckerActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.TextTranslatorActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.ThemesActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.VoiceDictionaryActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.app.SpellCheckerApp
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartAndHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PrefHelper(app)
    /**
     * The looper is a getter, so every use fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun resetStatics() {
        Constants.isFirstTime = true
        Constants.lastShowTime = 0
        SpellCheckerApp.isAppRunning = false
    }

    /**
     * The result is null when the activity started nothing.
     */
    private fun started(a: Activity): String? = shadowOf(a).nextStartedActivity?.component?.className

    /**
     * When goto is null, no "goto" extra is added.
     */
    private fun home(goto: Int? = null): HomeActivity {
        val intent = Intent(app, HomeActivity::class.java)
        goto?.let { intent.putExtra("goto", it) }
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /**
     * The submit button is returned so callers can read its label, which changes with the star
     * count.
     */
    private fun setRating(d: Dialog, stars: Float): TextView {
        d.findViewById<RatingBar>(R.id.rateUsRatingBar).rating = stars
        return d.findViewById(R.id.btnSubmit)
    }

    @Test
    fun splashShowsGoAfterSevenSecondsAsksRecordAudioThenOpensHome() {
        // Animation frames then wait for the clock instead of moving it on (7 s of progress).
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val go = main.findViewById<View>(R.id.ivGo)
        // The Go button must still be hidden at 6.9 s and showing, with the progress bar gone, by
        // 7.1 s.
        looper.idleFor(Duration.ofMillis(6900))
        assertEquals(View.GONE, go.visibility)
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, go.visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.progressbar).visibility)

        // Tapping Go requests RECORD_AUDIO. The test grants the permission and delivers the result
        // by hand, and Home must then start with goto 0 while the splash finishes.
        go.performClick()
        looper.idle()
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        looper.idleFor(Duration.ofSeconds(1))

        val next = shadowOf(main).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals(0, next.getIntExtra("goto", -1))
        assertTrue(main.isFinishing)
    }

    @Test
    fun launchWithTitleExtraOpensNotificationsAndGoIsDisabledAfterTap() {
        // The permission is granted up front so the Go tap moves on without a request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A title extra routes to Notifications. The forwarded goto is 6, not the 2 given in the
        // launch intent.
        val intent = Intent(app, MainActivity::class.java).putExtra("title", "News").putExtra("goto", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        looper.idleFor(Duration.ofSeconds(7))
        val go = main.findViewById<View>(R.id.ivGo)
        go.performClick()
        looper.idle()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, next.component?.className)
        assertEquals(6, next.getIntExtra("goto", -1))
        // Go is disabled after one tap, so a second tap cannot start another screen.
        assertFalse(go.isEnabled)
    }

    @Test
    fun homeButtonsOpenTheirScreensAndBellShowsNewNotification() {
        // Turning off first run stops Home from opening keyboard setup on launch. The
        // new-notification flag selects the bell icon that signals an arrival.
        prefs.disableFirstTime()
        prefs.setNewNotification(true)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        assertEquals(null, started(home))
        val bell = home.findViewById<ImageView>(R.id.ivNotification)
        assertEquals(R.drawable.ic_notification_arrived, shadowOf(bell.drawable).createdFromResId)

        // Each button must start its own screen. A second is idled between clicks so none is
        // blocked.
        mapOf(
            R.id.cvKeyboardSetting to KeyboardSettingActivity::class.java,
            R.id.cvSpellChecker to SpellCheckerActivity::class.java,
            R.id.cvProChecker to ProCheckerActivity::class.java,
            R.id.cvTextTranslator to TextTranslatorActivity::class.java,
            R.id.cvVoiceDictionary to VoiceDictionaryActivity::class.java,
            R.id.ivThemes to ThemesActivity::class.java,
            R.id.ivNotification to NotificationsActivity::class.java,
        ).forEach { (id, screen) ->
            home.findViewById<View>(id).performClick()
            assertEquals(screen.name, started(home))
            looper.idleFor(Duration.ofSeconds(1))
        }

        prefs.setNewNotification(false)
        // Pausing and resuming re-reads the flag, and with it cleared the plain bell icon returns.
        controller.pause().resume()
        assertEquals(R.drawable.ic_notification, shadowOf(bell.drawable).createdFromResId)
    }

    @Test
    fun gotoExtrasOpenTheirScreenAndFirstRunOpensKeyboardSetup() {
        // On first run, Home opens keyboard setup even with no goto extra.
        assertEquals(KeyboardSettingActivity::class.java.name, started(home()))
        prefs.disableFirstTime()
        // goto values 1 to 5 open the screens in list order, while 6 starts nothing from Home.
        listOf(
            SpellCheckerActivity::class.java, ProCheckerActivity::class.java,
            TextTranslatorActivity::class.java, VoiceDictionaryActivity::class.java,
            ThemesActivity::class.java,
        ).forEachIndexed { i, screen -> assertEquals(screen.name, started(home(i + 1))) }
        assertEquals(null, started(home(6)))
    }

    @Test
    fun rateDialogFollowsTheStars() {
        prefs.disableFirstTime()
        val home = home()
        home.findViewById<View>(R.id.ivRateUs).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Opened from the rate button, the dialog's cancel button reads Cancel.
        assertEquals(app.getString(R.string.cancel), dialog.findViewById<TextView>(R.id.btnCancel).text)

        // Zero stars gives a toast and the dialog stays open.
        val submit = setRating(dialog, 0f)
        assertEquals(app.getString(R.string.submit), submit.text)
        submit.performClick()
        assertEquals("Please select at least one star!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        // Three stars relabel the button to Feedback. Submitting starts a chooser around a mailto
        // SENDTO intent, closes the dialog and leaves Home running.
        assertEquals(app.getString(R.string.feedback), setRating(dialog, 3f).text)
        submit.performClick()
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)

        looper.idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.ivRateUs).performClick()
        val again = ShadowDialog.getLatestDialog()
        // Four stars relabel the button to Rate Us and open the store page. On this path the app
        // is not recorded as rated.
        val rate = setRating(again, 4f)
        assertEquals(app.getString(R.string.rate_us), rate.text)
        rate.performClick()
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertFalse(prefs.isAppRated())
        assertFalse(home.isFinishing)
    }

    @Test
    fun backShowsRateDialogInExitModeUntilRatedThenExitDialog() {
        prefs.disableFirstTime()
        // Back opens the dialog with an Exit label. Two stars submit, finish Home and leave the
        // app unrated.
        val first = home()
        first.onBackPressed()
        val low = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.exit), low.findViewById<TextView>(R.id.btnCancel).text)
        setRating(low, 2f).performClick()
        assertTrue(first.isFinishing)
        assertFalse(prefs.isAppRated())

        // A new Home gets its own dialog. Five stars open the store page, finish Home and record
        // the app as rated.
        val second = home()
        second.onBackPressed()
        val high = ShadowDialog.getLatestDialog()
        assertTrue(high !== low)
        setRating(high, 5f).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(second).nextStartedActivity.dataString)
        assertTrue(second.isFinishing)
        assertTrue(prefs.isAppRated())

        // Once the app is rated, Back shows the exit dialog instead, and Home finishes only after
        // Yes is tapped.
        val third = home()
        third.onBackPressed()
        val exit = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.exit_text), exit.findViewById<TextView>(R.id.tvText).text)
        assertFalse(third.isFinishing)
        exit.findViewById<View>(R.id.btnYes).performClick()
        assertTrue(third.isFinishing)
    }
}
