/*
 * Extends the platform KeyboardView with a bold, anti-aliased black text paint sized from screen
 * density and a preloaded enter-key drawable; setTextColor changes only that paint's color.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.ime

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.inputmethodservice.KeyboardView
import android.text.TextPaint
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.jalteno.keyboard.wordpronounce.spellcorrector.R

class MyKeyboardView(context: Context?, attrs : AttributeSet?): KeyboardView(context, attrs) {
    private var textPaint: TextPaint = TextPaint()

    private var enterIconType : String = "enter"
    private var keyRect: Rect? = null

    private var enterIcon: Drawable? = null

    init {
        textPaint.isAntiAlias = true
        // Text size is 15 scaled by screen density, so on a density-2.0 screen it is 30 pixels.
        textPaint.textSize = 15 * resources.displayMetrics.density
        textPaint.typeface = Typeface.DEFAULT_BOLD
        textPaint.color = Color.BLACK
        keyRect = Rect()

        // Passes the context's theme when a context is given, otherwise a null theme.
        enterIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_kb_enter, context?.theme)
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
    }
}
