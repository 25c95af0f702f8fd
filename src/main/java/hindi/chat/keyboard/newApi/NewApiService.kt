package hindi.chat.keyboard.newApi

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface NewApiService {
    /**
     * Sends the text as a multipart form part named direct_text, not as a query parameter. The part
     * is a RequestBody, so the JSON converter does not wrap the text in quotes.
     */
    @Multipart
    @POST("/gram_spell_checker")
    fun getGrammerResponse(
        @Part("direct_text") direct_text: RequestBody,
    ): Call<ResponseBody>

    /**
     * Both arguments are sent in the URL query string.
     */
    @GET("generate-reply/")
    fun getResponse(
        @Query("option") option: Int,
        @Query("user_input") userInput: String
    ): Call<ResponseBody>
}
