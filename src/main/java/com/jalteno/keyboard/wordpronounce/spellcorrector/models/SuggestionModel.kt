/*
 * Room FTS4 entity for the table wordsTable, with each suggestion's text held in the full-text
 * column word.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4

@Fts4
@Entity(tableName = "wordsTable")
class SuggestionModel(val id : Int, @ColumnInfo(name = "word") val name : String? ="")
