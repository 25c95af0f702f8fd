package com.jalteno.keyboard.wordpronounce.spellcorrector.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.jalteno.keyboard.wordpronounce.spellcorrector.R

object ViewUtils {

    /**
     * Replaces the view's background with a rounded card whose shadow colour shows along the
     * bottom edge.
     */
    fun generateBackgroundWithShadow(view: View) {
        val res = view.resources
        val theme = view.context.theme
        val radius = res.getDimension(R.dimen.mainMenuButtonRadius)
        val shadowSize = res.getDimensionPixelSize(R.dimen.mainMenuButtonElevation)

        val shadow = GradientDrawable()
        shadow.shape = GradientDrawable.RECTANGLE
        shadow.cornerRadius = radius
        shadow.setColor(ResourcesCompat.getColor(res, R.color.mainMenuButtonShadowColor, theme))

        val surface = GradientDrawable()
        surface.shape = GradientDrawable.RECTANGLE
        surface.cornerRadius = radius
        surface.setColor(ResourcesCompat.getColor(res, R.color.cardBackgroundColor, theme))

        val background = LayerDrawable(arrayOf<Drawable>(shadow, surface))
        // The surface stops shadowSize above the bottom, leaving the shadow layer visible there.
        background.setLayerInset(1, 0, 0, 0, shadowSize)
        view.background = background
    }
}
