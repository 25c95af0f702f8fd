/*
 * Reads the language list from a bundled JSON raw resource on first use and caches it in memory.
 * Both public methods call initList first, so the cache fills on whichever method runs first. The
 * list is offered as a Flow or searched by name.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories

import android.content.Context

import com.google.gson.Gson
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.LanguageModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LanguagesRepository @Inject constructor(private var c: Context) {

    private var list: List<LanguageModel>? = null


    /**
     * Returns the first entry whose name matches ignoring case, so "FRENCH" finds "French", or
     * null when nothing matches.
     */
    fun getLanguageModel(langName: String): LanguageModel? {
        initList()
        list?.let {
            repeat(it.size) { index ->
                if (it[index].languagename.lowercase() == langName.lowercase()) {
                    return it[index]
                }
            }
        }
        return null
    }

    fun getLanguagesList(): Flow<List<LanguageModel>> = flow {
        // Because of flowOn, the resource read runs on the IO dispatcher.
        initList()
        // This is non-null because initList either fills the list or throws.
        emit(list!!)
    }.flowOn(Dispatchers.IO)

    private fun initList() {
        if (list == null) {
            list = loadLanguagesFromAssets()
        }
    }

    private fun loadLanguagesFromAssets(): List<LanguageModel> {
        val text = c.resources.openRawResource(R.raw.languages)
            .bufferedReader().use { it.readText() }
        // The resource must hold a JSON array of language objects.
        return Gson().fromJson(text, Array<LanguageModel>::class.java).toList()
    }

}
