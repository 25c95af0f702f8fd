package com.jalteno.keyboard.wordpronounce.spellcorrector.utils

import android.content.Context
import android.widget.Toast

object SmartToaster {
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
