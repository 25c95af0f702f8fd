/*
 * Gives the list of word entries from a dictionary lookup one named type.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel

class DictionaryModel : ArrayList<DictionaryItemModel>()
