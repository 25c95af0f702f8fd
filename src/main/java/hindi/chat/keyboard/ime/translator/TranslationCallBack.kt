/*
 * Receives the language code of the language card a user tapped.
 */
package hindi.chat.keyboard.ime.translator

interface TranslationCallBack {
    fun translateText(countryCode: String)
}
