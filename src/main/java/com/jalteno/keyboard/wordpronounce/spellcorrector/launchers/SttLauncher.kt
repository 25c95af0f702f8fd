/*
 * Wraps Android speech-to-text. initLauncher registers an activity-result callback on the given
 * activity and stores the activity. launchStt then checks connectivity and starts the recognizer
 * intent. initLauncher must run before launchStt, since both fields are lateinit and would throw
 * if still unset. Only the first recognized string is handed to the callback.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.launchers

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast

class SttLauncher {
    private lateinit var sttLauncher: ActivityResultLauncher<Intent>
    private lateinit var activity : AppCompatActivity

    fun initLauncher(activity: AppCompatActivity, resultCallback: (String) -> Unit) {
        this.activity = activity
        sttLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled result or a missing result list invokes nothing, so the callback
                // runs only for a successful recognition.
                result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let {
                    resultCallback.invoke(it[0])
                }
            }
        }
    }

    fun launchStt(languageCode: String) {
        // With no connection, only a toast is shown and no intent is sent.
        if(!activity.isInternetConnected())
        {
            activity.showToast("Please check your internet connection!")

        }else {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            // The free-form model asks the recognizer for general dictation rather than
            // search-style phrases.
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getString(R.string.speak_now))

            try {
                // Throws if no speech recognizer is installed; the user is told.
                sttLauncher.launch(intent)
            } catch (e: Exception) {
                showLog("Stt Launcher Exception: ${e.message}")
                activity.showToast("Speech recognition is not available!")
            }
        }
    }
}
