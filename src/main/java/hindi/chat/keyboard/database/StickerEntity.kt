package hindi.chat.keyboard.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * catId has no unique constraint, so rows may share it.
 */
@Entity(tableName = "sticker_table")
data class StickerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val catId: Int,
    val categoryName: String
)
