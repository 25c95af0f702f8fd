/*
 * Opens one private SharedPreferences file named after the package and writes a first-run marker
 * into it. initDefault builds the shared instance from the application context so that no activity
 * outlives its screen through a static field.
 */
package hindi.chat.keyboard.ime.core

import android.content.Context
import android.content.SharedPreferences

/**
 * Wraps the app's default shared preferences (the file "<package>_preferences").
 */
class Preferences(context: Context) {
    val shared: SharedPreferences = context.getSharedPreferences(
        context.packageName + "_preferences", Context.MODE_PRIVATE
    )

    /**
     * Marks the defaults as applied on the first run; existing values are never overwritten.
     */
    fun initDefaultPreferences() {
        // This tests whether the key is present, not what it holds, so the marker is written once
        // for the life of the file and later calls change nothing.
        if (!shared.contains(KEY_DEFAULTS_APPLIED)) {
            // apply updates the in-memory copy at once and writes to disk in the background, so
            // this call never blocks.
            shared.edit().putBoolean(KEY_DEFAULTS_APPLIED, true).apply()
        }
    }

    companion object {
        private const val KEY_DEFAULTS_APPLIED = "internal__defaults_applied"
        private var defaultInstance: Preferences? = null

        /**
         * Creates the process-wide instance, replacing any earlier one.
         */
        fun initDefault(context: Context): Preferences {
            // Falls back to the given context only when applicationContext is null.
            val instance = Preferences(context.applicationContext ?: context)
            defaultInstance = instance
            return instance
        }
    }
}
