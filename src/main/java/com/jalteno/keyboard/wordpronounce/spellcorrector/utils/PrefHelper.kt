/*
 * Persists app settings in one private SharedPreferences file named by a string resource:
 * notification state, theme, first-run and rating flags, and speech pitch, speed and volume. Each
 * getter returns a fixed default until its setter runs. Every setter writes through apply(), so
 * the change is visible in memory at once and saved to disk in the background. A notification is
 * stored as a Gson JSON string, which getNotification decodes again.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.NotificationModel

class PrefHelper(c: Context) {
    private val prefDb: SharedPreferences = c.getSharedPreferences(c.getString(R.string.pref_db), Context.MODE_PRIVATE)


    fun hasNewNotification(): Boolean {
        return prefDb.getBoolean("new_notification", false)
    }

    fun setNewNotification(b: Boolean) {
        prefDb.edit().putBoolean("new_notification", b).apply()
    }

    /**------------ Notification -------------**/
    fun setNotification(m: NotificationModel) {
        // Overwrites any stored notification, so only one is kept.
        val s = Gson().toJson(m)
        prefDb.edit().putString("notification", s).apply()
    }

    fun deleteNotification() {
        // Writes an empty string rather than removing the key; getNotification treats empty as
        // absent and returns null.
        prefDb.edit().putString("notification", "").apply()
    }

    fun getNotification(): NotificationModel? {
        val s = prefDb.getString("notification", "")
        return if (!s.isNullOrEmpty()) {
            Gson().fromJson(s, NotificationModel::class.java)
        } else null
    }

    fun getSelectedThemeName(): String {
        // Returns "themeDefault" until a name has been stored.
        return prefDb.getString("theme", "themeDefault")!!
    }

    fun setSelectedThemeName(name:String) {
        prefDb.edit().putString("theme" , name).apply()
    }

    fun isFirstTime(): Boolean {
        return prefDb.getBoolean("firstTime", true)
    }

    fun disableFirstTime() {
        prefDb.edit().putBoolean("firstTime", false).apply()
    }


    fun isAppRated(): Boolean {
        return prefDb.getBoolean("isAppRated", false)
    }

    /**
     * Called with no argument, this marks the app as rated.
     */
    fun setAppRated(rated: Boolean = true) {
        prefDb.edit().putBoolean("isAppRated", rated).apply()
    }


    fun getPitch(): Float {
        // Pitch, speed and volume all default to 1f, and no range check is applied when they are
        // stored.
        return prefDb.getFloat("pitch", 1f)
    }

    fun setPitch(v: Float) {
        prefDb.edit().putFloat("pitch", v).apply()
    }

    fun getSpeed(): Float {
        return prefDb.getFloat("speed", 1f)
    }

    fun setSpeed(v: Float) {
        prefDb.edit().putFloat("speed", v).apply()
    }

    fun getVolume(): Float {
        return prefDb.getFloat("volume", 1f)
    }

    fun setVolume(v: Float) {
        prefDb.edit().putFloat("volume", v).apply()
    }
}
