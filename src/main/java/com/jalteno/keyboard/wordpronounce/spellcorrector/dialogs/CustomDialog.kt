/*
 * Shows a yes/no confirmation dialog with a message, sized to 90% of the window width. The view
 * and the Dialog are rebuilt on every show call. Only the yes button runs the caller's callback,
 * and it does so after dismissing.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.CustomDialogLayoutBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getWindowWidth

import javax.inject.Inject

class CustomDialog @Inject constructor() {
    private var dialog: Dialog? = null
    private lateinit var b: CustomDialogLayoutBinding

    /**
     * Order matters: createView must run first, because setMessage and the click listeners use the
     * binding it assigns.
     */
    fun show(a: Activity, msg: String, onYes: () -> Unit) {
        createView(a)
        setMessage(msg)
        b.btnYes.setOnClickListener {
            // Dismissing before invoking keeps the dialog off screen even when onYes opens another
            // screen.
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

    private fun createView(a: Activity) {
        dialog = Dialog(a)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        b = CustomDialogLayoutBinding.inflate(LayoutInflater.from(a), null, false)
        dialog?.setContentView(b.root)
        val width = a.getWindowWidth(0.9f)
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_bg_drawable)
    }

}
