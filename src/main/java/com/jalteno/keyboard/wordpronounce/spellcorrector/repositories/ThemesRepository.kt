/*
 * Supplies the keyboard's theme catalogue: nine ThemeModel entries, each pairing a name with a
 * thumbnail and a keyboard background resource. The list is built once on first use and cached in
 * a field. After that, both the flow returned by getAllThemes and the name lookup in getTheme read
 * the same list. getAllThemes emits the whole list a single time, and the work runs on the IO
 * dispatcher.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories

import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.ThemeModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ThemesRepository {
    /**
     * Stays null until getThemesList first runs, then holds the list that every later call
     * returns.
     */
    private var themes: ArrayList<ThemeModel>? = null

    fun getAllThemes(): Flow<List<ThemeModel>> = flow {
        emit(getThemesList())
    }.flowOn(Dispatchers.IO)

    /**
     * Loop indices 0..8 give nine entries, and index 0 falls through to the else branch, so the
     * list order is themeDefault, then theme1 through theme8.
     */
    private fun getThemesList(): ArrayList<ThemeModel> {
        if (themes == null) {
            themes = ArrayList()
            for (i in 0..8) {
                themes?.add(getThemeModel(i))
            }
        }
        // Cannot be null here, because the block above assigns it whenever it was null.
        return themes!!
    }

    /**
     * Any number outside 1..8, such as 0 or 9, yields the default theme, whose keyboard background
     * is a color resource rather than a drawable.
     */
    private fun getThemeModel(themeNo: Int): ThemeModel {
        return when {
            themeNo == 1 -> ThemeModel(
                themeName = "theme1",
                themeBanner = R.drawable.theme1_thumbnail,
                themeKeyboardBackground = R.drawable.kb1_background,
            )
            themeNo == 2 -> ThemeModel(
                themeName = "theme2",
                themeBanner = R.drawable.theme2_thumbnail,
                themeKeyboardBackground = R.drawable.kb2_background,
            )
            themeNo == 3 -> ThemeModel(
                themeName = "theme3",
                themeBanner = R.drawable.theme3_thumbnail,
                themeKeyboardBackground = R.drawable.kb3_background,
            )
            themeNo == 4 -> ThemeModel(
                themeName = "theme4",
                themeBanner = R.drawable.theme4_thumbnail,
                themeKeyboardBackground = R.drawable.kb4_background,
            )
            themeNo == 5 -> ThemeModel(
                themeName = "theme5",
                themeBanner = R.drawable.theme5_thumbnail,
                themeKeyboardBackground = R.drawable.kb5_background,
            )
            themeNo == 6 -> ThemeModel(
                themeName = "theme6",
                themeBanner = R.drawable.theme6_thumbnail,
                themeKeyboardBackground = R.drawable.kb6_background,
            )
            themeNo == 7 -> ThemeModel(
                themeName = "theme7",
                themeBanner = R.drawable.theme7_thumbnail,
                themeKeyboardBackground = R.drawable.kb7_background,
            )
            themeNo == 8 -> ThemeModel(
                themeName = "theme8",
                themeBanner = R.drawable.theme8_thumbnail,
                themeKeyboardBackground = R.drawable.kb8_background,
            )
            else -> {
                ThemeModel(
                    themeName = "themeDefault",
                    themeBanner = R.drawable.theme_default,
                    themeKeyboardBackground = R.color.defaultThemeBackgroundColor,
                )
            }
        }
    }

    /**
     * Lowercases both sides, so "Theme3" finds "theme3"; the first match wins, an unknown name
     * returns null, and the first call builds the list if needed.
     */
    fun getTheme(name: String): ThemeModel? {
        getThemesList().forEach {
            if (it.themeName.lowercase() == name.lowercase()) {
                return it
            }
        }
        return null
    }
}
