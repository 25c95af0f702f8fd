/*
 * Process-wide mutable values kept only in memory, so they reset whenever the app process
 * restarts.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.utils

object Constants {
    var isFirstTime = true
    var lastShowTime : Long = 0
}
