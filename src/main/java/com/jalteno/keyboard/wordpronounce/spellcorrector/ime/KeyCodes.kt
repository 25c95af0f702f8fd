/*
 * Groups key codes as compile-time constants: negative values for mode-switch keys, 32 for space.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.ime

class KeyCodes {
    companion object{
        const val SHIFT = -744
        const val SYMBOLSSHIFT = -97
        const val SYMBOLS = -2
        const val QWERTY = -99
        const val space = 32
    }
}
