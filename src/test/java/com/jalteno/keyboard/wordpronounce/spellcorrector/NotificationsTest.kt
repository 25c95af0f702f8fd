/*
 * Robolectric tests of pushed notifications. A broadcast with the push receive action stores a
 * single notification in PrefHelper and sets a new flag. The notifications screen shows it, clears
 * the flag, and deletes it on confirmation, on copy, or when the app goes to the background after
 * a share. The tests also check that the screen stops observing the process lifecycle once
 * destroyed, and where back navigation leads.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.HomeActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.NotificationsActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * prefs reads the same stored data the app writes, so the tests can assert on what the
     * receiver and screen saved.
     */
    private val prefs = PrefHelper(app)
    private val looper get() = shadowOf(Looper.getMainLooper())

    @After
    fun resetStatics() {
        Constants.isFirstTime = true
        Constants.lastShowTime = 0
    }

    /**
     * Sends the broadcast with the given string extras, then idles so the receiver has finished
     * before any assert.
     */
    private fun push(vararg extras: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        app.sendBroadcast(intent)
        looper.idle()
    }

    /** Opens the screen and waits for the notification it reads off the main thread. */
    private fun open(goto: Int = 0): NotificationsActivity {
        // A goto of 6 marks the launch from the splash in the back-navigation test, and 0 is used
        // otherwise.
        val intent = Intent(app, NotificationsActivity::class.java).putExtra("goto", goto)
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling the looper every 10 ms so the result posted back to
        // the main thread can bind. The loop stops once a title or the placeholder shows.
        while (screen.title().isEmpty() && !screen.shows(R.id.ivPlaceHolder) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            looper.idle()
        }
        return screen
    }

    private fun Activity.title() = findViewById<TextView>(R.id.tvNotificationTitle).text.toString()
    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Idles a second after the click so dialogs and posted work are in place.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        looper.idleFor(Duration.ofSeconds(1))
    }

    /**
     * A full title and body are stored and flagged as new. Opening the screen clears the flag, and
     * only the Yes button deletes the notification.
     */
    @Test
    fun pushedNotificationIsShownAndDeletedAfterConfirming() {
        push("title" to "Word of the day", "body" to "Serendipity: a happy accident.")
        assertTrue(prefs.hasNewNotification())

        val screen = open()
        assertEquals("Word of the day", screen.title())
        assertEquals("Serendipity: a happy accident.", screen.findViewById<TextView>(R.id.tvNotificationBody).text.toString())
        // Opening the screen clears the new flag but keeps the notification.
        assertFalse(prefs.hasNewNotification())

        screen.tap(R.id.ivDelete)
        val ask = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.delete_notification_text), ask.findViewById<TextView>(R.id.tvText).text)
        ask.findViewById<View>(R.id.btnNo).performClick()
        // No closes the dialog and keeps both the stored notification and its card.
        assertNotNull(prefs.getNotification())
        assertTrue(screen.shows(R.id.clNotification))

        screen.tap(R.id.ivDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        // Yes deletes the notification, and the placeholder replaces the card.
        assertNull(prefs.getNotification())
        assertTrue(screen.shows(R.id.ivPlaceHolder))
        assertFalse(screen.shows(R.id.clNotification))
    }

    @Test
    fun shareThenLeavingTheAppDeletesItAndCopyDeletesAtOnce() {
        push("title" to "Tip", "body" to "Use the spell checker.")
        val screen = open()
        screen.tap(R.id.ivShare)
        // Share starts a chooser for a result, wrapping a send intent whose text is the body.
        val chooser = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val send = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Use the spell checker.", send.getStringExtra(Intent.EXTRA_TEXT))

        // The process comes back from the chooser, then goes to the background.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Casting the process lifecycle to LifecycleRegistry lets the test send process events by
        // hand.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        // Coming back from the chooser alone keeps the notification. Only the later process stop
        // deletes it.
        assertNotNull(prefs.getNotification())
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertNull(prefs.getNotification())
        assertTrue(screen.shows(R.id.ivPlaceHolder))

        push("title" to "Tip", "body" to "Copy me.")
        val again = open()
        // Copy puts the body on the clipboard, shows a toast and deletes the notification with no
        // dialog or lifecycle step.
        again.tap(R.id.ivCopy)
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals("Copy me.", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast())
        assertNull(prefs.getNotification())
        assertTrue(again.shows(R.id.ivPlaceHolder))
    }

    @Test
    fun aClosedScreenNoLongerWatchesTheApp() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Counting observers before setup and after destroy shows that the screen adds exactly one
        // process observer and removes it again.
        val before = process.observerCount
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java).setup()
        assertEquals(before + 1, process.observerCount)
        screen.pause().stop().destroy()
        assertEquals(before, process.observerCount)
    }

    @Test
    fun broadcastWithoutTitleAndBodyRaisesNoNewFlag() {
        push("title" to "First", "body" to "Stored.")
        // After an incomplete broadcast the new flag reads false, while the stored notification is
        // still First.
        push()
        assertFalse(prefs.hasNewNotification())
        push("title" to "Only a title")
        assertFalse(prefs.hasNewNotification())
        assertEquals("First", prefs.getNotification()!!.title)
    }

    @Test
    fun placeholderWhenNoneAndBackFromSplashGoesHome() {
        // Opened from the splash with goto 6 and with nothing stored, the screen shows the
        // placeholder. Back starts HomeActivity, passes goto 6 on, and finishes.
        val fromSplash = open(goto = 6)
        assertTrue(fromSplash.shows(R.id.ivPlaceHolder))
        assertFalse(fromSplash.shows(R.id.clNotification))
        fromSplash.onBackPressed()
        val home = shadowOf(fromSplash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertEquals(6, home.getIntExtra("goto", -1))
        assertTrue(fromSplash.isFinishing)

        val fromHome = open()
        // Opened without goto, back only finishes, and no other screen is started.
        fromHome.onBackPressed()
        assertNull(shadowOf(fromHome).nextStartedActivity)
        assertTrue(fromHome.isFinishing)
    }
}
