/*
 * Room access to sticker_table that reads every row, inserts a row, and deletes either all rows
 * with one catId or one given entity.
 */
package hindi.chat.keyboard.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StickerCategoryDao {
    @Query("SELECT * FROM sticker_table")
    fun getAllStickerId(): List<StickerEntity?>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStickerId(model: StickerEntity?)

    @Query("DELETE FROM sticker_table WHERE catId == :catId")
    fun deleteSticker(catId: Int)

    /**
     * Room matches this row by its primary key id.
     */
    @Delete
    fun deleteStickerId(model: StickerEntity?)
}
