/*
 * Holds one language choice: display name, code, an index and a flag drawable id.
 */
package hindi.chat.keyboard.ime.translator

data class TranslationLanguageModel (
    var countryName : String,
    var langCode: String,
    var position : Int,
    var countryImg : Int
        )
