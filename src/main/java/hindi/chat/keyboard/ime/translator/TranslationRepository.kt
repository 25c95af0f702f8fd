package hindi.chat.keyboard.ime.translator

import hindi.chat.keyboard.R

/**
 * Holds the fixed set of languages offered for translation. The whole list is written in code,
 * with no remote fetch or caching.
 */
class TranslationRepository {
    /**
     * Builds and returns a new ArrayList on every call, so a caller that sorts, filters or removes
     * entries changes only its own copy. Each entry pairs a display name with a language code, an
     * integer resId and a flag drawable. Most codes are language-region tags such as "hi-IN" or
     * "en-GB", but a few carry only the language, such as "zh", "eo" or "ga". Code that splits a
     * tag on "-" must therefore handle a missing region part.
     */
    fun languages(): ArrayList<TranslationLanguageModel> {
        // The list comes back in the order written here. That order is close to alphabetical by
        // name but not strictly so; for example, "Chinese" follows "Czech" and "French" precedes
        // "Finnish". Anything that needs sorted output has to sort the returned list itself. An
        // entry's resId and its position in the list are separate values, and a lookup must not
        // assume they are equal. Nothing here removes duplicates, so adding an entry means
        // checking name and code by hand.
        var languages: ArrayList<TranslationLanguageModel> = arrayListOf(
            TranslationLanguageModel(name = "Afrikaans", code = "af-ZA", resId = 0, flagRes = R.drawable.afrikaans),
            TranslationLanguageModel(name = "Amharic", code = "am-ET", resId = 1, flagRes = R.drawable.amharic),
            TranslationLanguageModel(name = "Arabic", code = "ar-SA", resId = 2, flagRes = R.drawable.arabic),
            TranslationLanguageModel(name = "Armenian", code = "hy-AM", resId = 3, flagRes = R.drawable.armenian),
            TranslationLanguageModel(name = "Azerbaijan", code = "az-AZ", resId = 4, flagRes = R.drawable.azerbaycan),
            TranslationLanguageModel(name = "Basque", code = "eu-ES", resId = 5, flagRes = R.drawable.basque),
            TranslationLanguageModel(name = "Bengali", code = "bn-BD", resId = 6, flagRes = R.drawable.bengali),
            TranslationLanguageModel(name = "Bulgarian", code = "bg-BG", resId = 7, flagRes = R.drawable.bulgarian),
            TranslationLanguageModel(name = "Catalan", code = "ca-ES", resId = 8, flagRes = R.drawable.catalan),
            TranslationLanguageModel(name = "Croatian", code = "hr-HR", resId = 9, flagRes = R.drawable.croatian),
            TranslationLanguageModel(name = "Czech", code = "cs-CZ", resId = 10, flagRes = R.drawable.czech),
            TranslationLanguageModel(name = "Chinese", code = "zh", resId = 11, flagRes = R.drawable.chinese),
            TranslationLanguageModel(name = "Danish", code = "da-DK", resId = 12, flagRes = R.drawable.danish),
            TranslationLanguageModel(name = "Dutch", code = "nl-NL", resId = 13, flagRes = R.drawable.dutch),
            TranslationLanguageModel(name = "English", code = "en-GB", resId = 14, flagRes = R.drawable.english),
            TranslationLanguageModel(name = "Esperanto", code = "eo", resId = 15, flagRes = R.drawable.esperanto),
            TranslationLanguageModel(name = "Estonian", code = "et", resId = 16, flagRes = R.drawable.estonian),
            TranslationLanguageModel(name = "Filipino", code = "fil-PH", resId = 17, flagRes = R.drawable.filipino),
            TranslationLanguageModel(name = "French", code = "fr-FR", resId = 18, flagRes = R.drawable.french),
            TranslationLanguageModel(name = "Finnish", code = "fi-FI", resId = 19, flagRes = R.drawable.finnish),
            TranslationLanguageModel(name = "Galician", code = "gl-ES", resId = 20, flagRes = R.drawable.galician),
            TranslationLanguageModel(name = "Georgian", code = "ka-GE", resId = 21, flagRes = R.drawable.georgian),
            TranslationLanguageModel(name = "Gujarati", code = "gu-IN", resId = 22, flagRes = R.drawable.gujarati),
            TranslationLanguageModel(name = "German", code = "de-DE", resId = 23, flagRes = R.drawable.german),
            TranslationLanguageModel(name = "Greek", code = "el-GR", resId = 24, flagRes = R.drawable.greek),
            TranslationLanguageModel(name = "Hebrew", code = "he-IL", resId = 25, flagRes = R.drawable.hebrew),
            TranslationLanguageModel(name = "Hindi", code = "hi-IN", resId = 26, flagRes = R.drawable.hindi),
            TranslationLanguageModel(name = "Hungarian", code = "hu-HU", resId = 27, flagRes = R.drawable.hungarian),
            TranslationLanguageModel(name = "Indonesian", code = "id-ID", resId = 28, flagRes = R.drawable.indonesian),
            TranslationLanguageModel(name = "Icelandic", code = "is-IS", resId = 29, flagRes = R.drawable.icelandic),
            TranslationLanguageModel(name = "Italian", code = "it-IT", resId = 30, flagRes = R.drawable.italian),
            TranslationLanguageModel(name = "Javanese", code = "jv-ID", resId = 31, flagRes = R.drawable.javanese),
            TranslationLanguageModel(name = "Japanese", code = "ja-JP", resId = 32, flagRes = R.drawable.japanese),
            TranslationLanguageModel(name = "Kannada", code = "kn-IN", resId = 33, flagRes = R.drawable.kannada),
            TranslationLanguageModel(name = "Khmer", code = "km-KH", resId = 34, flagRes = R.drawable.khmer),
            TranslationLanguageModel(name = "Korean", code = "ko-KR", resId = 35, flagRes = R.drawable.korean),
            TranslationLanguageModel(name = "Latin", code = "la", resId = 36, flagRes = R.drawable.lao),
            TranslationLanguageModel(name = "Latvian", code = "lv-LV", resId = 37, flagRes = R.drawable.latvian),
            TranslationLanguageModel(name = "Lao", code = "lo-LA", resId = 38, flagRes = R.drawable.lao),
            TranslationLanguageModel(name = "Irish", code = "ga", resId = 39, flagRes = R.drawable.irish),
            TranslationLanguageModel(name = "Lithuanian", code = "lt-LT", resId = 40, flagRes = R.drawable.lithuanian),
            TranslationLanguageModel(name = "Malay", code = "ms-MY", resId = 41, flagRes = R.drawable.malay),
            TranslationLanguageModel(name = "Malayalam", code = "ml-IN", resId = 42, flagRes = R.drawable.malagasy),
            TranslationLanguageModel(name = "Moldavian", code = "mo", resId = 43, flagRes = R.drawable.moldavian),
            TranslationLanguageModel(name = "Marathi", code = "mr-IN", resId = 44, flagRes = R.drawable.marathi),
            TranslationLanguageModel(name = "Nepali", code = "ne-NP", resId = 45, flagRes = R.drawable.nepali),
            TranslationLanguageModel(name = "Norwegian", code = "nb-NO", resId = 46, flagRes = R.drawable.norwegian),
            TranslationLanguageModel(name = "Persian", code = "fa-IR", resId = 47, flagRes = R.drawable.persian),
            TranslationLanguageModel(name = "Punjabi", code = "pa", resId = 48, flagRes = R.drawable.punjabi),
            TranslationLanguageModel(name = "Pashto", code = "ps", resId = 49, flagRes = R.drawable.pashto),
            TranslationLanguageModel(name = "Polish", code = "pl-PL", resId = 50, flagRes = R.drawable.polish),
            TranslationLanguageModel(name = "Portuguese", code = "pt-PT", resId = 51, flagRes = R.drawable.portuguese),
            TranslationLanguageModel(name = "Romanian", code = "ro-RO", resId = 52, flagRes = R.drawable.romanian),
            TranslationLanguageModel(name = "Russian", code = "ru-RU", resId = 53, flagRes = R.drawable.russian),
            TranslationLanguageModel(name = "Sinhala", code = "si-LK", resId = 54, flagRes = R.drawable.sinhala),
            TranslationLanguageModel(name = "Slovak", code = "sk-SK", resId = 55, flagRes = R.drawable.slovak),
            TranslationLanguageModel(name = "Slovenian", code = "sl-SI", resId = 56, flagRes = R.drawable.slovenian),
            TranslationLanguageModel(name = "Spanish", code = "es-ES", resId = 57, flagRes = R.drawable.spanish),
            TranslationLanguageModel(name = "Sundanese", code = "su-ID", resId = 58, flagRes = R.drawable.sundanese),
            TranslationLanguageModel(name = "Swahili", code = "sw-TZ", resId = 59, flagRes = R.drawable.swahili),
            TranslationLanguageModel(name = "Swedish", code = "sv-SE", resId = 60, flagRes = R.drawable.swedish),
            TranslationLanguageModel(name = "Serbian", code = "sr-RS", resId = 61, flagRes = R.drawable.serbian),
            TranslationLanguageModel(name = "Tamil", code = "ta-IN", resId = 62, flagRes = R.drawable.tamil),
            TranslationLanguageModel(name = "Telugu", code = "te-IN", resId = 63, flagRes = R.drawable.telugu),
            TranslationLanguageModel(name = "Thai", code = "th-TH", resId = 64, flagRes = R.drawable.thai),
            TranslationLanguageModel(name = "Turkish", code = "tr-TR", resId = 65, flagRes = R.drawable.turkish),
            TranslationLanguageModel(name = "Ukrainian", code = "uk-UA", resId = 66, flagRes = R.drawable.ukrainian),
            TranslationLanguageModel(name = "Urdu", code = "ur-PK", resId = 67, flagRes = R.drawable.urdu),
            TranslationLanguageModel(name = "Zulu", code = "zu-ZA", resId = 69, flagRes = R.drawable.zulu),
        )
        return languages
    }
}
