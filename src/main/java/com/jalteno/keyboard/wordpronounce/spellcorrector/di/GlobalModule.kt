/*
 * Wires the app-wide Hilt graph. Preferences, languages, translation, themes and ad objects are
 * singletons, the Room database is built from a bundled asset, and a Retrofit client serves the
 * dictionary web service. The database flows into RoomDao and then SuggestionsRepository, and the
 * Retrofit interface flows into DictionaryRepository, so each repository is created once and
 * shared. Speaker and RoomDao carry no scope and are rebuilt on each request, although every
 * RoomDao comes from the one singleton database.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.Interstitials
import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDao
import com.jalteno.keyboard.wordpronounce.spellcorrector.database.RoomDb
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.DictionaryRepository
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.LanguagesRepository
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.SuggestionsRepository
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.ThemesRepository
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.TranslationRepository
import com.jalteno.keyboard.wordpronounce.spellcorrector.retrofit.DictionaryApiInterface
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object GlobalModule {
    @Provides
    @Singleton
    fun provideInterstitialInstance():Interstitials{
        return Interstitials()
    }

    @Provides
    @Singleton
    fun providePrefInstance(@ApplicationContext c: Context): PrefHelper {
        return PrefHelper(c)
    }

    @Provides
    @Singleton
    fun provideLanguageHelper(@ApplicationContext c: Context): LanguagesRepository {
        return LanguagesRepository(c)
    }

    @Provides
    @Singleton
    fun provideTranslator(): TranslationRepository {
        return TranslationRepository()
    }

    @Provides
    fun provideSpeaker(@ApplicationContext appContext: Context): Speaker {
        return Speaker(appContext)
    }

    @Provides
    @Singleton
    fun provideRepositoryInstance(): ThemesRepository {
        return ThemesRepository()
    }

    @Provides
    @Singleton
    fun provideDatabaseInstance(@ApplicationContext appContext: Context): RoomDb {
        // The file name comes from a string resource. When no database file exists yet, Room
        // copies the prepackaged words_db.sqlite from assets, so the word table starts populated.
        // allowMainThreadQueries lets the DAO's blocking calls run on the UI thread without Room
        // throwing.
        return Room.databaseBuilder(
            appContext,
            RoomDb::class.java,
            appContext.getString(R.string.database_name)
        )
            .createFromAsset("database/words_db.sqlite")
            .allowMainThreadQueries()
            .addMigrations(
                object : Migration(4, 6) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // No schema changes to apply
                    }
                })
            .build()
    }

    @Provides
    fun provideRoomDao(db: RoomDb): RoomDao {
        // This provider has no scope, but it always delegates to the singleton RoomDb, so every
        // DAO comes from the same database.
        return db.roomDao()
    }

    @Provides
    @Singleton
    fun provideSuggestionRepository(dao: RoomDao): SuggestionsRepository {
        // The repository receives the DAO and is shared app-wide.
        return SuggestionsRepository(dao)
    }

    @Provides
    @Singleton
    fun provideDictionaryApiInterface(): DictionaryApiInterface {
        // Connect, read and write each get a 15-second timeout, and the HTTP response cache is
        // turned off.
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .cache(null)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
        // Retrofit requires the base URL to end with '/', so relative endpoint paths resolve under
        // entries/. The system property "dictionary.base.url" points tries and tests at another
        // server.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/entries/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        // Retrofit generates the DictionaryApiInterface implementation and converts JSON bodies
        // with Gson.
        return retrofit.create(DictionaryApiInterface::class.java)
    }

    @Provides
    @Singleton
    fun provideDictionaryRepository(api: DictionaryApiInterface): DictionaryRepository {
        return DictionaryRepository(api)
    }
}
