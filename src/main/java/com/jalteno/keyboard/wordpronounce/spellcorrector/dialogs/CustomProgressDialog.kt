/*
 * Non-cancelable progress dialog sized to 90% of the activity's window width; updateProgress
 * drives its bar.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ProgressDialogLayoutBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getWindowWidth

class CustomProgressDialog(var a: Activity) : Dialog(a) {
    private lateinit var b: ProgressDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.requestFeature(Window.FEATURE_NO_TITLE)

        // The binding is assigned only in onCreate, which the Dialog runs when it is first shown,
        // so updateProgress must wait until after that.
        b = ProgressDialogLayoutBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(b.root)
        val width = a.getWindowWidth(0.9f)
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.drawable.dialog_bg_drawable)
        setCancelable(false)
    }

    fun updateProgress(progress: Float) {
        // Fractions are truncated toward zero, so 42.9 becomes 42.
        b.progressLoadingBar.progress = progress.toInt()
    }

}
