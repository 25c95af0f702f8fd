/*
 * Fetches a word's dictionary entries through the API without blocking the caller. Each lookup
 * reports through exactly one of the two callbacks.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories

import com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel.DictionaryModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.retrofit.DictionaryApiInterface

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DictionaryRepository @Inject constructor(private val dictionaryApi: DictionaryApiInterface) {


    fun getDictionaryDetails(
        word: String,
        onSuccess: (DictionaryModel?) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        dictionaryApi.getDictionaryDetails(word).enqueue(object : Callback<DictionaryModel> {
            override fun onResponse(
                call: Call<DictionaryModel>,
                response: Response<DictionaryModel>
            ) {
                // This runs for any HTTP response, including error statuses, where body() is null,
                // so onSuccess must handle null.
                onSuccess(response.body())
            }

            override fun onFailure(call: Call<DictionaryModel>, t: Throwable) {
                // Reached on network or I/O failures, such as no connectivity, rather than on HTTP
                // error codes.
                onError(t)
            }

        })

    }


}
