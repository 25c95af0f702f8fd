package hindi.chat.keyboard.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_stickers")
data class RecentStickerEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val resId: Int
)
