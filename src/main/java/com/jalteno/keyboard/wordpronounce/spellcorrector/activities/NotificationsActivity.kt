/*
 * Shows the one stored notification, if there is one, with its title and a scrollable body, and
 * offers buttons to open the home screen, delete, share or copy it. onCreate reads the "goto"
 * extra, registers a process-wide lifecycle observer and then loads the notification. The load
 * reads prefs on the IO dispatcher and fills the views on Main. Opening home, copying and
 * confirming delete each remove the notification and swap in the placeholder. After a share, the
 * observer removes it once the whole app goes to the background.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner

import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityNotificationsBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.NotificationModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.copyText
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getNotificationNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.openActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsActivity : BaseActivity() {
    private lateinit var b: ActivityNotificationsBinding
    private var isSharing = false
    private var fromSplash = false
    private lateinit var appLifecycleObserver: AppLifecycleObserver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityNotificationsBinding.inflate(layoutInflater)


        // A missing extra reads as 0, so a normal open leaves fromSplash false. Any positive value
        // counts as arriving from launch and also shows the counter interstitial.
        val goto = intent.getIntExtra("goto", 0)

        if (goto > 0) {
            fromSplash = true
            showCounterInterstitial()
        } else {
            fromSplash = false
        }
        // The observer reports the whole process entering or leaving the foreground, not just this
        // activity. It acts only on a move to the background after onActivityResult has set
        // isSharing.
        appLifecycleObserver = AppLifecycleObserver { isInForeground ->
            Log.e("appLifecycleObserver1", "onCreate: $isInForeground: isharing$isSharing")
            if (!isInForeground) {
                if (isSharing) {
                    prefs.deleteNotification()
                    showPlaceholder()
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        setContentView(b.root)
        setToolbar(b.toolbarIncluded.toolbar)
        b.toolbarIncluded.toolbarTitle.text = getString(R.string.notification)
        showNavigationUp()
        getNotification()
    }

    private fun getNotification() {
        CoroutineScope(Dispatchers.IO).launch {
            val n = prefs.getNotification()
            // The new-notification flag is cleared on every open, even when nothing is stored and
            // the placeholder shows.
            prefs.setNewNotification(false)
            withContext(Dispatchers.Main) {
                if (n != null) {
                    Log.e("addss", "getNotification: showAd")
                    hidePlaceholder()
                    setNotification(n)
                } else {
                    showPlaceholder()
                }
                if (prefs.hasNewNotification()) {
                    prefs.setNewNotification(false)
                }
            }
        }
    }

    /**
     * The listeners capture n, so share and copy use the body shown at bind time. Only delete and
     * share are debounced through clickable and delayClickable. Translate and copy act on every
     * tap.
     */
    fun setNotification(n: NotificationModel) {
        b.tvNotificationTitle.text = n.title
        b.tvNotificationBody.text = n.body
        b.tvNotificationBody.movementMethod = ScrollingMovementMethod()
        b.btnTranslate.setOnClickListener {
            prefs.deleteNotification()
            showPlaceholder()
            // This screen is not finished here, so it stays under HomeActivity on the back stack
            // with its placeholder showing.
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("goto", 6)
            startActivity(intent)
        }
        b.ivDelete.setOnClickListener {
            if (clickable) {
                delayClickable()
                showDeleteDialog()
            }
        }
        b.ivShare.setOnClickListener {
            if (clickable) {
                delayClickable()
                shareText(this, n.body)
            }
        }
        b.ivCopy.setOnClickListener {
            copyText(n.body)
            prefs.deleteNotification()
            showPlaceholder()
        }
    }

    fun shareText(context: Context, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // This is reset before the chooser opens. It becomes true only when onActivityResult gets
        // REQUEST_SHARE, whatever the resultCode, so closing the chooser without sharing also
        // counts.
        isSharing = false
        startActivityForResult(
            Intent.createChooser(shareIntent, "Share via"),
            REQUEST_SHARE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SHARE) {
            isSharing = true
        }
    }

    companion object {
        private const val REQUEST_SHARE = 1
    }

    override fun onPause() {
        super.onPause()
        Log.e("life2", "onPause: ")
    }

    override fun onResume() {
        super.onResume()
        Log.e("life2", "onResume: ")
    }

    override fun onDestroy() {
        // The observer is process-wide; removing it keeps a closed screen from deleting later.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        super.onDestroy()
    }

    private fun showDeleteDialog() {
        customDialog.show(this, getString(R.string.delete_notification_text)) {
            prefs.deleteNotification()
            showPlaceholder()
        }
    }

    /**
     * The placeholder and the notification card are never shown together. The ad card always
     * follows the notification card.
     */
    fun showPlaceholder() {
        b.ivPlaceHolder.show()
        b.clNotification.gone()
        b.cvAd.gone()
    }

    fun hidePlaceholder() {
        b.ivPlaceHolder.gone()
        b.clNotification.show()
        b.cvAd.show()
        // A native ad is requested on each call, using the notification ad id and the remote
        // nativeNotification setting.
        showNativeAdMedium(b.cvAd, getNotificationNativeId(), RemoteDataConfig.remoteAdSettings.nativeNotification.value)
    }

    override fun backPressed() {
        // When the screen was opened from launch, back goes to HomeActivity with 6 and closes this
        // screen instead of returning to whatever was below.
        if (fromSplash) {
            openActivity(HomeActivity::class.java, 6)
            finish()
        } else {
            super.backPressed()
        }
    }
}
