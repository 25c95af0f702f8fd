package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories

import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDao
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.SuggestionModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

public class SuggestionsRepository @Inject constructor(private val dao: RoomDao) {
    fun getWord(word: String): List<SuggestionModel> {
        return dao.getWord(word)?.filterNotNull().orEmpty()
    }

    // Collects suggestions for each shorter prefix of the word, longest prefix first.
    fun getSuggestionsByCharacters(word: String): Flow<List<SuggestionModel>> = flow {
        var list = ArrayList<SuggestionModel>()
        val wordRange = word.trim().toCharArray()
        // Queries prefixes of length size-1 down to 1, never the whole word: "cat" gives "ca" then
        // "c". Duplicates across prefixes are kept, and a one-letter or empty word emits an empty
        // list.
        for (i in wordRange.size - 1 downTo 0) {
            val sub = word.substring(0, i)
            if (sub.isNotEmpty()) {
                // A trailing * makes the full-text MATCH a prefix query: "spel*" finds "spelling".
                list.addAll(dao.getSuggestions("$sub*")?.filterNotNull().orEmpty())
            }
        }
        emit(list)
    }.flowOn(Dispatchers.IO)
}
