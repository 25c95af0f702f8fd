/*
 * Declares the Room queries for the words table: prefix lookups, exact lookups, existence checks,
 * inserts and full reads.
 */
package hindi.chat.keyboard.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WordsDao {

    /**
     * The caller supplies the LIKE pattern. The result holds at most 10 matches, lowest id first.
     */
    @Query("SELECT * FROM words WHERE name like :word order by id asc limit 10")
    fun filterWords(word:String):List<DbWordsEntity>

    @Query("SELECT * FROM words WHERE name =:word")
    fun filterWordsExact(word:String):List<DbWordsEntity>

    /**
     * Returns the new row id, or -1 when IGNORE skips a conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertWord(suggesstionEntity: DbWordsEntity):Long

    @Query("SELECT EXISTS (SELECT 1 FROM words WHERE name=:word)")
    fun isWordExists(word: String): Boolean

    @Query("SELECT * FROM words")
    fun retrieveAll():List<DbWordsEntity>

}
