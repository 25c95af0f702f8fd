/*
 * Holds one language parsed by Gson, with the JSON keys name and code mapped onto these fields.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models

import com.google.gson.annotations.SerializedName

data class LanguageModel(
    @SerializedName("name")
    var languagename: String,
    @SerializedName("code")
    var languagecode: String

)
