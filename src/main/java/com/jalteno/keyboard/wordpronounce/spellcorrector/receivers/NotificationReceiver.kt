/*
 * Handles a broadcast whose extras carry a title and a body. When both strings are present, it
 * saves them as a notification model in preferences and then sets the new-notification flag. When
 * extras, title or body are missing, it clears that flag instead. Any exception is swallowed, so
 * preferences keep whatever was written before the throw.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.receivers

import android.content.Context
import android.content.Intent
import android.util.Log

import com.jalteno.keyboard.wordpronounce.spellcorrector.models.NotificationModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class NotificationReceiver : Hilt_NotificationReceiver() {

    @Inject
    lateinit var prefHelper: PrefHelper

    private val titleParam = "title"
    private val bodyParam = "body"

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Hilt-generated base injects prefHelper in onReceive, so this call must come before
        // prefHelper is used.
        super.onReceive(context, intent)
        try {
            // The let chain evaluates to the built model, or null if any of the three is absent,
            // which sends control to the run branch.
            intent?.extras?.let {
                it.getString(titleParam)?.let { title ->
                    Log.e("title11", "title: $title")
                    it.getString(bodyParam)?.let { body ->
                        Log.e("title11", "body: $body")
                        NotificationModel(
                            title = title, body = body
                        ).also { model ->
                            prefHelper.setNotification(model)
                            // The model is stored before the flag is raised.
                            prefHelper.setNewNotification(true)
                        }
                    }
                }
            } ?: run {
                // Missing extras, title or body: no new notification
                prefHelper.setNewNotification(false)
            }
        } catch (_: Exception) {
        }
    }
}
