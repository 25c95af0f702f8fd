/*
 * Holds the network setup for the whole process. One OkHttp client, with 90-second connect, read
 * and write timeouts, and one lenient Gson instance are shared by two Retrofit instances, each
 * bound to its own host. Both Retrofit instances build the same NewApiService interface, so the
 * host a request goes to depends only on which service object the caller picks. Everything here is
 * built the first time the object is accessed.
 */
package hindi.chat.keyboard.newApi

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NewRetrofit {

    private const val baseUrlGrammer = "https://spellcheck.example/"
    private const val base_url = "https://replies.example"

    private val okHttpClientNew = OkHttpClient.Builder()
        .connectTimeout(90, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(90, TimeUnit.SECONDS)
        .build()

    private val gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    private val retrofitGrammer = Retrofit.Builder()
        .baseUrl(baseUrlGrammer)
        .client(okHttpClientNew)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    val newGrammerApiService: NewApiService = retrofitGrammer.create(NewApiService::class.java)


    private val retrofit = Retrofit.Builder()
        .baseUrl(base_url)
        .client(okHttpClientNew)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()


    val myApiService: NewApiService = retrofit.create(NewApiService::class.java)
}
