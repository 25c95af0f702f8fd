/*
 * Room database that holds SuggestionModel rows at schema version 3; roomDao() hands out the
 * queries over them.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.jalteno.keyboard.wordpronounce.spellcorrector.models.SuggestionModel

@Database(entities = [SuggestionModel::class], version = 3)
abstract class RoomDb : RoomDatabase() {
    abstract fun roomDao(): RoomDao
}
