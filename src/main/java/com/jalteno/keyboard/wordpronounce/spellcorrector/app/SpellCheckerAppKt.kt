/*
 * Asks the app's ad holder for an ad; any other Application does nothing.
 */
@file:JvmName("SpellCheckerAppKt")

package com.jalteno.keyboard.wordpronounce.spellcorrector.app

import android.app.Application

fun Application.loadAppOpenAd() {
    if (this is SpellCheckerApp) {
        appOpenAd?.fetchAd()
    }
}
