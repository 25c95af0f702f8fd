/*
 * One word sense: its definition text, an example and synonyms.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel

data class Definition(
    val definition: String,
    val example: String,
    val synonyms: List<String>
)
