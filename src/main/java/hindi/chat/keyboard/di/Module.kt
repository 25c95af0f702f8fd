/*
 * Koin module that declares singletons: a MyDataBase built from the registered Context, a WordsDao
 * from provideDao, and a WordsRepository.
 */
package hindi.chat.keyboard.di

import android.content.Context

import hindi.chat.keyboard.room.MyDataBase
import hindi.chat.keyboard.room.WordsDao
import hindi.chat.keyboard.room.WordsRepository

import org.koin.dsl.module

val myKeyboardModule= module{
    single { MyDataBase.getDatabase(get<Context>())}
    single<WordsDao> { MyDataBase.provideDao(get()) }
    single { WordsRepository(get()) }
}
