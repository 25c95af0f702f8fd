/*
 * Turns caller strings into Retrofit calls on the two services held by NewRetrofit. Each method
 * returns a Call that has not run yet, so the caller must execute or enqueue it.
 */
package hindi.chat.keyboard.newApi

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call

class NewApiRepository {

    fun getGrammerReply(direct_text: String): Call<ResponseBody> = NewRetrofit.newGrammerApiService.
                        getGrammerResponse(direct_text.toRequestBody("text/plain".toMediaType()))

    fun getReply(option: Int, input: String): Call<ResponseBody> = NewRetrofit.myApiService.getResponse(option, input)
}
