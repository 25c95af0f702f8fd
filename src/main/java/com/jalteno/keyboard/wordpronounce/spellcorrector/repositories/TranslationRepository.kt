/*
 * Fetches a translation of a text from an HTTP translate endpoint and delivers it as a
 * single-value flow. runTranslation calls callUrlAndParseResult, which masks some characters,
 * builds the query URL, reads the whole response body and passes it to parseResult. parseResult
 * joins the first field of each translated segment and turns the masking markers back into the
 * original characters. Failures come back as string codes in the same result: "0" for URL or I/O
 * errors and "2" when parsing yields nothing.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.repositories

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONException

class TranslationRepository {
    /**
     * Only parseResult writes this, and only when isAuto is true; callUrlAndParseResult passes
     * false, so here it stays "".
     */
    private var language: String = ""

    private fun callUrlAndParseResult(
        word: String,
        outputLanguageCode: String,
        inputLanguageCode: String
    ): String {

        var result = ""
        var urlString = "null"
        try {
            // Mask characters that would break the query string; parseResult restores them
            val newWord = if (word.contains("&") || word.contains("\n")) {
                // The markers are substituted only when the text contains "&" or a newline, and
                // "-" and "#" are dropped rather than masked; for example "a&b\nc" becomes
                // "a^~^b~~c".
                word.trim { it <= ' ' }.replace("&", "^~^").trim { it <= ' ' }
                    .replace("%", "!^").trim { it <= ' ' }.replace("\n", "~~").trim { it <= ' ' }
                    .replace("-", "").trim { it <= ' ' }.replace("#", "").trim { it <= ' ' }
            } else {
                word
            }
            // The text is percent-encoded (spaces as %20); the masked markers come back in the
            // translation, and parseResult restores them.
            // The system property "translate.base.url" points tries and tests at another server.
            urlString = (System.getProperty("translate.base.url", "https://translate.googleapis.com/") +
                    "translate_a/single?client=gtx&sl=" + inputLanguageCode +
                    "&tl=" + outputLanguageCode + "&dt=t&q=" +
                    URLEncoder.encode(newWord.trim { it <= ' ' }, "UTF-8").replace("+", "%20") +
                    "&ie=UTF-8&oe=UTF-8")
            Log.d("uri", urlString)
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.setRequestProperty("User-Agent", "Mozilla/5.0")
            //Open the stream and put it to BufferedReader
            val br = BufferedReader(InputStreamReader(connection.inputStream))
            //Save the data in StringBuffer
            var line: String? = ""
            val responseText = StringBuffer()
            try {
                // Lines are appended without their line breaks, so a body spread over several
                // lines is joined into one JSON string before parsing.
                while (br.readLine().also { line = it } != null) {
                    responseText.append(line)
                }
            } finally {
                br.close()
                connection.disconnect()
            }


            val parsed = parseResult(responseText.toString(), false)
            // An empty parse becomes "2", so callers of runTranslation must tell the codes "0" and
            // "2" apart from real translated text.
            result = parsed.ifEmpty { "2" }
        } catch (e: MalformedURLException) {
            result = "0"
            e.printStackTrace()
        } catch (e: IOException) {
            result = "0"
            e.printStackTrace()
        }
        return result
    }

    private fun parseResult(inputJson: String, isAuto: Boolean): String {

        val output = StringBuilder()
        Log.e("result", inputJson)
        try {
            val jsonArray = JSONArray(inputJson)
            // Element 0 holds the translated segments; the first item of each segment is its
            // translated text, and the segments are concatenated in order.
            val segments = jsonArray[0] as JSONArray

            if (isAuto) {
                // The detected language code is taken from the first value of the first entry of
                // the array's last element.
                val lastElement = jsonArray[jsonArray.length() - 1] as JSONArray
                val languageEntry = lastElement[0] as JSONArray
                language = languageEntry[0].toString()
            }

            Log.d("Language_", language)

            for (i in 0 until segments.length()) {
                val segment = segments[i] as JSONArray
                output.append(segment[0].toString())
            }


        } catch (e: JSONException) {
            Log.e("error_", e.toString())
            return ""
        } catch (e: Exception) {
            Log.e("error_s", e.toString())
            return ""
        }

        // Spaced variants are replaced before bare ones because the translation may insert spaces
        // inside a marker; for example "x ^ ~ ^ y" becomes "x&y".
        return output.toString()
            .replace("~~ ", "\n")
            .replace("~ ~ ", "\n")
            .replace("~ ~", "\n")
            .replace("~~", "\n")
            .replace(" !^ ", "%")
            .replace(" ! ^ ", "%")
            .replace("! ^", "%")
            .replace("!^", "%")
            .replace(" ^ ~ ^ ", "&")
            .replace("^ ~ ^", "&")
            .replace(" ^~^ ", "&")
            .replace("^~^", "&")
    }


    /**
     * Emits exactly one string per collection, and the blocking network call runs on
     * Dispatchers.IO through flowOn, whatever thread collects the flow.
     */
    fun runTranslation(text: String,outputCode: String,inputCode: String) = flow {

        val newText = callUrlAndParseResult(text,outputCode,inputCode)

        emit(newText)

    }.flowOn(Dispatchers.IO)

}
