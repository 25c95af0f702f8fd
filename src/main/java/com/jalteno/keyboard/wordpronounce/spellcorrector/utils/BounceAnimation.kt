package com.jalteno.keyboard.wordpronounce.spellcorrector.utils

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * Damped bounce: starts at 0, overshoots 1 and settles on it. A smaller amplitude damps faster; a
 * larger frequency bounces more often.
 */
class BounceAnimation(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float {
        return (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
    }
}
