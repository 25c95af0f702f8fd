/*
 * One looked-up word paired with the list of its meanings.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel

data class DictionaryItemModel(
    val meanings: ArrayList<Meaning>,
    val word: String
)
