/*
 * Groups definitions under one part of speech; language starts null and, being a var, can be set
 * after construction.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel

import com.jalteno.keyboard.wordpronounce.spellcorrector.models.LanguageModel

data class Meaning(
    val definitions: List<Definition>,
    val partOfSpeech: String,
    var language: LanguageModel? = null
)
