/*
 * Retrofit interface whose single GET call fetches a DictionaryModel from a full URL supplied on
 * each call.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.retrofit

import com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel.DictionaryModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface DictionaryApiInterface {
    @GET
    fun getDictionaryDetails(@Url url:String):Call<DictionaryModel>
}
