package hindi.chat.keyboard.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "words")
data class DbWordsEntity(var name: String? = null) {

    /**
     * Left at 0 so Room assigns the next row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
