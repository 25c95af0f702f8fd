/*
 * Presents an exit confirmation as a bottom sheet with a message, yes/no buttons and an ad slot.
 * show builds a fresh sheet each time; it shows a loading shimmer in the slot when online and
 * hides the slot when offline. setNativeAd later swaps in the loaded ad or hides the slot.
 * onDismissed lets the caller react when the sheet closes while the activity is still alive.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.NativeHandler
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ExitDialogLayoutBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getWindowWidth
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show

import javax.inject.Inject

class ExitDialog @Inject constructor() {
    /**
     * Kept so that setNativeAd can inflate the ad layout after show returns.
     */
    private var activity: Activity? = null
    private var dialog: BottomSheetDialog? = null
    private lateinit var b: ExitDialogLayoutBinding
    var onDismissed: (() -> Unit) ? = null

    fun show(a: Activity, msg: String, onYes: () -> Unit) {
        activity = a
        createView(a)
        setMessage(msg)
        // When online, the card stays visible with a shimmer until setNativeAd replaces or hides
        // it.
        if (a.isInternetConnected()) {
            b.cvAd.show()
            NativeHandler.showShimmer(a, b.cvAd, R.layout.layout_native_ad_large_shimmer)
        } else
            b.cvAd.gone()
        b.btnYes.setOnClickListener {
            dialog?.dismiss()
            onYes.invoke()
        }
        b.btnNo.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.show()
    }

    private fun setMessage(msg: String) {
        b.tvText.text = msg
    }

    /**
     * Must follow show, since it uses the binding and the activity that show assigns; a null ad,
     * or no activity yet, hides the ad card.
     */
    fun setNativeAd(na: NativeAd?) {
        if (na == null)
            b.cvAd.gone()
        else {
            b.cvAd.show()
            activity?.let { a ->
                NativeHandler.setAdView(
                    a, b.cvAd,
                    R.layout.layout_native_ad_large,
                    na
                )
            } ?: b.cvAd.gone()
        }
    }

    private fun createView(a: Activity) {
        dialog = BottomSheetDialog(a)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        b = ExitDialogLayoutBinding.inflate(LayoutInflater.from(a), null, false)
        dialog?.setContentView(b.root)
        val width = a.getWindowWidth(0.9f)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // Notify only while the host activity is still alive
        dialog?.setOnDismissListener {
            if (!a.isDestroyed && !a.isFinishing)
                onDismissed?.invoke()
        }
    }

    /**
     * Returns false before the first show, because the dialog is still null.
     */
    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }
}
