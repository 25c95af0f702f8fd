/*
 * Declares Room's data-access queries over wordsTable, which lookups and inserts of
 * SuggestionModel rows go through.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.jalteno.keyboard.wordpronounce.spellcorrector.models.SuggestionModel

@Dao
interface RoomDao {
    @Query("SELECT * FROM wordsTable WHERE word LIKE :word")
    fun getWord(word: String?): MutableList<SuggestionModel?>?

    @Query("SELECT * FROM wordsTable WHERE word MATCH :word ORDER BY id ASC LIMIT :limit")
    fun getSuggestions(word: String?, limit: Int = 10): MutableList<SuggestionModel?>?

    @Insert
    fun insertWord(model: SuggestionModel)
}
