/*
 * Holds the drawable and color resource IDs that style one keyboard theme, falling back to stock
 * key icons, a default background color and the primary color for tinting.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models

import com.jalteno.keyboard.wordpronounce.spellcorrector.R

/**
 * Only themeName must be given; every other field is an Int resource ID, and those defaulting to 0
 * name no resource until a theme sets them.
 */
data class ThemeModel(
    var themeName: String,
    var themeBanner: Int = 0,
    var viewType: Int = 0,
    var shiftIcon: Int = R.drawable.ic_shift,
    var shiftIconHollow: Int = R.drawable.ic_shift_hollow,
    var deleteIcon: Int = R.drawable.ic_kb_delete,
    var enterIcon: Int = R.drawable.ic_kb_enter,
    var doneIcon: Int = R.drawable.ic_kb_done,
    var searchIcon: Int = R.drawable.ic_kb_search,
    var englishOffIcon: Int = 0,
    var englishOnIcon: Int = 0,
    var themeKeyboardBackground: Int = R.color.defaultThemeBackgroundColor,
    var hindiKeyboardIcon: Int = 0,
    var englishKeyboardIcon: Int = 0,
    var micIcon: Int = 0,
    var micBg: Int = 0,
    var themeIcon: Int = 0,
    var translatorIcon: Int = 0,
    var speakTranslateIcon: Int = 0,
    var dictionaryIcon: Int = 0,
    var iconTint: Int = R.color.primaryColor,
    var iconColor: Int = R.color.primaryColor
)
