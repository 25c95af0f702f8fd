/*
 * Supplies the fixed catalogue of languages for the translator code. The catalogue is written in
 * code, not loaded from storage or the network, so changing the set means editing the list and
 * adding a matching drawable. The one method builds the entries when it is called and keeps
 * nothing between calls. Each entry ties a display name to a language code, a numeric position and
 * a flag image resource. Callers get the whole list and choose for themselves how to show, search
 * or order it. The images are resource ids from R, so turning them into pictures needs an Android
 * Context, which this code never touches.
 */
package hindi.chat.keyboard.ime.translator

import hindi.chat.keyboard.R

/**
 * The class has no constructor parameters and no fields, so every instance behaves the same, and
 * each call allocates 69 fresh entries. Region parts repeat across languages and cannot identify
 * one. Hindi, Gujarati, Kannada, Malayalam, Marathi, Tamil and Telugu all end in "-IN", and
 * Basque, Catalan, Galician and Spanish all end in "-ES", so a match must use the full code. Codes
 * are exact strings: a lookup for "en-US" or "pt-BR" finds nothing, because English is stored as
 * "en-GB" and Portuguese as "pt-PT". The language part is not always two letters, as "fil-PH"
 * shows.
 */
class TranslationRepository {
    /**
     * Builds and returns a new ArrayList on every call, so a caller that sorts, filters or removes
     * entries changes only its own copy. Each entry pairs a display name with a language code, an
     * integer position and a flag drawable. Most codes are language-region tags such as "hi-IN" or
     * "en-GB", but a few carry only the language, such as "zh", "eo" or "ga". Code that splits a
     * tag on "-" must therefore handle a missing region part.
     */
    fun languages(): ArrayList<TranslationLanguageModel> {
        // The list comes back in the order written here. That order is close to alphabetical by
        // name but not strictly so; for example, "Chinese" follows "Czech" and "French" precedes
        // "Finnish". Anything that needs sorted output has to sort the returned list itself. An
        // entry's position value and its index in the list are separate values, and a lookup must not
        // assume they are equal. Nothing here removes duplicates, so adding an entry means
        // checking name and code by hand.
        return arrayListOf(
            TranslationLanguageModel(countryName = "Afrikaans", langCode = "af-ZA", position = 0, countryImg = R.drawable.afrikaans),
            TranslationLanguageModel(countryName = "Amharic", langCode = "am-ET", position = 1, countryImg = R.drawable.amharic),
            TranslationLanguageModel(countryName = "Arabic", langCode = "ar-SA", position = 2, countryImg = R.drawable.arabic),
            TranslationLanguageModel(countryName = "Armenian", langCode = "hy-AM", position = 3, countryImg = R.drawable.armenian),
            TranslationLanguageModel(countryName = "Azerbaijan", langCode = "az-AZ", position = 4, countryImg = R.drawable.azerbaycan),
            TranslationLanguageModel(countryName = "Basque", langCode = "eu-ES", position = 5, countryImg = R.drawable.basque),
            TranslationLanguageModel(countryName = "Bengali", langCode = "bn-BD", position = 6, countryImg = R.drawable.bengali),
            TranslationLanguageModel(countryName = "Bulgarian", langCode = "bg-BG", position = 7, countryImg = R.drawable.bulgarian),
            TranslationLanguageModel(countryName = "Catalan", langCode = "ca-ES", position = 8, countryImg = R.drawable.catalan),
            TranslationLanguageModel(countryName = "Croatian", langCode = "hr-HR", position = 9, countryImg = R.drawable.croatian),
            TranslationLanguageModel(countryName = "Czech", langCode = "cs-CZ", position = 10, countryImg = R.drawable.czech),
            TranslationLanguageModel(countryName = "Chinese", langCode = "zh", position = 11, countryImg = R.drawable.chinese),
            TranslationLanguageModel(countryName = "Danish", langCode = "da-DK", position = 12, countryImg = R.drawable.danish),
            TranslationLanguageModel(countryName = "Dutch", langCode = "nl-NL", position = 13, countryImg = R.drawable.dutch),
            TranslationLanguageModel(countryName = "English", langCode = "en-GB", position = 14, countryImg = R.drawable.english),
            TranslationLanguageModel(countryName = "Esperanto", langCode = "eo", position = 15, countryImg = R.drawable.esperanto),
            TranslationLanguageModel(countryName = "Estonian", langCode = "et", position = 16, countryImg = R.drawable.estonian),
            TranslationLanguageModel(countryName = "Filipino", langCode = "fil-PH", position = 17, countryImg = R.drawable.filipino),
            TranslationLanguageModel(countryName = "French", langCode = "fr-FR", position = 18, countryImg = R.drawable.french),
            TranslationLanguageModel(countryName = "Finnish", langCode = "fi-FI", position = 19, countryImg = R.drawable.finnish),
            TranslationLanguageModel(countryName = "Galician", langCode = "gl-ES", position = 20, countryImg = R.drawable.galician),
            TranslationLanguageModel(countryName = "Georgian", langCode = "ka-GE", position = 21, countryImg = R.drawable.georgian),
            TranslationLanguageModel(countryName = "Gujarati", langCode = "gu-IN", position = 22, countryImg = R.drawable.gujarati),
            TranslationLanguageModel(countryName = "German", langCode = "de-DE", position = 23, countryImg = R.drawable.german),
            TranslationLanguageModel(countryName = "Greek", langCode = "el-GR", position = 24, countryImg = R.drawable.greek),
            TranslationLanguageModel(countryName = "Hebrew", langCode = "he-IL", position = 25, countryImg = R.drawable.hebrew),
            TranslationLanguageModel(countryName = "Hindi", langCode = "hi-IN", position = 26, countryImg = R.drawable.hindi),
            TranslationLanguageModel(countryName = "Hungarian", langCode = "hu-HU", position = 27, countryImg = R.drawable.hungarian),
            TranslationLanguageModel(countryName = "Indonesian", langCode = "id-ID", position = 28, countryImg = R.drawable.indonesian),
            TranslationLanguageModel(countryName = "Icelandic", langCode = "is-IS", position = 29, countryImg = R.drawable.icelandic),
            TranslationLanguageModel(countryName = "Italian", langCode = "it-IT", position = 30, countryImg = R.drawable.italian),
            TranslationLanguageModel(countryName = "Javanese", langCode = "jv-ID", position = 31, countryImg = R.drawable.javanese),
            TranslationLanguageModel(countryName = "Japanese", langCode = "ja-JP", position = 32, countryImg = R.drawable.japanese),
            TranslationLanguageModel(countryName = "Kannada", langCode = "kn-IN", position = 33, countryImg = R.drawable.kannada),
            TranslationLanguageModel(countryName = "Khmer", langCode = "km-KH", position = 34, countryImg = R.drawable.khmer),
            TranslationLanguageModel(countryName = "Korean", langCode = "ko-KR", position = 35, countryImg = R.drawable.korean),
            TranslationLanguageModel(countryName = "Latin", langCode = "la", position = 36, countryImg = R.drawable.latin),
            TranslationLanguageModel(countryName = "Latvian", langCode = "lv-LV", position = 37, countryImg = R.drawable.latvian),
            TranslationLanguageModel(countryName = "Lao", langCode = "lo-LA", position = 38, countryImg = R.drawable.lao),
            TranslationLanguageModel(countryName = "Irish", langCode = "ga", position = 39, countryImg = R.drawable.irish),
            TranslationLanguageModel(countryName = "Lithuanian", langCode = "lt-LT", position = 40, countryImg = R.drawable.lithuanian),
            TranslationLanguageModel(countryName = "Malay", langCode = "ms-MY", position = 41, countryImg = R.drawable.malay),
            TranslationLanguageModel(countryName = "Malayalam", langCode = "ml-IN", position = 42, countryImg = R.drawable.malayalam),
            TranslationLanguageModel(countryName = "Moldavian", langCode = "mo", position = 43, countryImg = R.drawable.moldavian),
            TranslationLanguageModel(countryName = "Marathi", langCode = "mr-IN", position = 44, countryImg = R.drawable.marathi),
            TranslationLanguageModel(countryName = "Nepali", langCode = "ne-NP", position = 45, countryImg = R.drawable.nepali),
            TranslationLanguageModel(countryName = "Norwegian", langCode = "nb-NO", position = 46, countryImg = R.drawable.norwegian),
            TranslationLanguageModel(countryName = "Persian", langCode = "fa-IR", position = 47, countryImg = R.drawable.persian),
            TranslationLanguageModel(countryName = "Punjabi", langCode = "pa", position = 48, countryImg = R.drawable.punjabi),
            TranslationLanguageModel(countryName = "Pashto", langCode = "ps", position = 49, countryImg = R.drawable.pashto),
            TranslationLanguageModel(countryName = "Polish", langCode = "pl-PL", position = 50, countryImg = R.drawable.polish),
            TranslationLanguageModel(countryName = "Portuguese", langCode = "pt-PT", position = 51, countryImg = R.drawable.portuguese),
            TranslationLanguageModel(countryName = "Romanian", langCode = "ro-RO", position = 52, countryImg = R.drawable.romanian),
            TranslationLanguageModel(countryName = "Russian", langCode = "ru-RU", position = 53, countryImg = R.drawable.russian),
            TranslationLanguageModel(countryName = "Sinhala", langCode = "si-LK", position = 54, countryImg = R.drawable.sinhala),
            TranslationLanguageModel(countryName = "Slovak", langCode = "sk-SK", position = 55, countryImg = R.drawable.slovak),
            TranslationLanguageModel(countryName = "Slovenian", langCode = "sl-SI", position = 56, countryImg = R.drawable.slovenian),
            TranslationLanguageModel(countryName = "Spanish", langCode = "es-ES", position = 57, countryImg = R.drawable.spanish),
            TranslationLanguageModel(countryName = "Sundanese", langCode = "su-ID", position = 58, countryImg = R.drawable.sundanese),
            TranslationLanguageModel(countryName = "Swahili", langCode = "sw-TZ", position = 59, countryImg = R.drawable.swahili),
            TranslationLanguageModel(countryName = "Swedish", langCode = "sv-SE", position = 60, countryImg = R.drawable.swedish),
            TranslationLanguageModel(countryName = "Serbian", langCode = "sr-RS", position = 61, countryImg = R.drawable.serbian),
            TranslationLanguageModel(countryName = "Tamil", langCode = "ta-IN", position = 62, countryImg = R.drawable.tamil),
            TranslationLanguageModel(countryName = "Telugu", langCode = "te-IN", position = 63, countryImg = R.drawable.telugu),
            TranslationLanguageModel(countryName = "Thai", langCode = "th-TH", position = 64, countryImg = R.drawable.thai),
            TranslationLanguageModel(countryName = "Turkish", langCode = "tr-TR", position = 65, countryImg = R.drawable.turkish),
            TranslationLanguageModel(countryName = "Ukrainian", langCode = "uk-UA", position = 66, countryImg = R.drawable.ukrainian),
            TranslationLanguageModel(countryName = "Urdu", langCode = "ur-PK", position = 67, countryImg = R.drawable.urdu),
            TranslationLanguageModel(countryName = "Zulu", langCode = "zu-ZA", position = 69, countryImg = R.drawable.zulu),
        )
    }
}
