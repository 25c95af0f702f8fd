package hindi.chat.keyboard

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.os.UserManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import hindi.chat.keyboard.crashutility.CrashUtility
import hindi.chat.keyboard.debug.Flog
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.core.SubtypeManager
import hindi.chat.keyboard.ime.theme.ThemeManager
import hindi.chat.keyboard.res.AssetManager

/**
 * Holds the application and runs setup that would otherwise sit in Application.onCreate.
 */
class FlorisAppClass(val context: Application) {

    /**
     * Set only by the ON_START and ON_STOP callbacks below.
     */
    companion object {
        var isForeground = false
    }

    fun onCreate() {
        try {
            Flog.install(context, false, UInt.MAX_VALUE, UInt.MAX_VALUE, 1u)
            // Storage is locked until the user unlocks, so init then waits for the receiver below.
            // If init fails, the exception is staged and the unlock receiver is never registered.
            if (UserManagerCompat.isUserUnlocked(context)) init()
        } catch (e: Exception) {
            CrashUtility.stageException(e)
            return
        }

        // While the user is still locked, defer initialization until the unlock broadcast arrives.
        if (!UserManagerCompat.isUserUnlocked(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val filter = IntentFilter(Intent.ACTION_USER_UNLOCKED)
            // init has not run above; the receiver runs it after unlock.
            context.registerReceiver(BootComplete(), filter)
        }
    }

    fun init() {
        val prefs = Preferences.initDefault(context)
        val assetManager = AssetManager.init(context)
        // AssetManager is created before ThemeManager because ThemeManager takes it.
        SubtypeManager.init(context)
        ThemeManager.init(context, assetManager)
        prefs.initDefaultPreferences()
    }
    private inner class BootComplete : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (Intent.ACTION_USER_UNLOCKED == intent?.action) {
                try {
                    // Unregistering first makes this receiver act only once; init failures are
                    // swallowed.
                    context?.unregisterReceiver(this)
                    init()
                } catch (e: Exception) {
                    e.fillInStackTrace()
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        isForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        isForeground = true
    }

}
