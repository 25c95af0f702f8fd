/*
 * Builds one shared Room database for the words table, seeded from a bundled asset file. It
 * exposes the words DAO either through the abstract property or through provideDao.
 */
package hindi.chat.keyboard.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [DbWordsEntity::class], version = 3)
abstract class MyDataBase : RoomDatabase() {

    abstract val wordsDao: WordsDao

    companion object {

        @Volatile
        private var instance: MyDataBase? = null

        fun provideDao(dataBase: MyDataBase) = dataBase.wordsDao

        fun getDatabase(context: Context): MyDataBase {
            // Double-checked locking: the volatile field is read without a lock, then read again
            // inside synchronized, so racing first calls build only one instance.
            return instance ?: synchronized(this) {
                instance ?: context.applicationContext.let {
                    // The database is first copied from words_database.db in assets. On a version
                    // change with no migration, Room drops and recreates the tables, and queries
                    // are allowed on the main thread.
                    Room.databaseBuilder(
                        it,
                        MyDataBase::class.java,
                        "new_database"
                    ).createFromAsset("words_database.db").fallbackToDestructiveMigration()
                        .allowMainThreadQueries().build().also { instance = it }
                }
            }
        }
    }

}
