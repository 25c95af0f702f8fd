/*
 * Groups twelve ad-slot entries, each a RemoteAdDetails, into one object that Gson fills from the
 * JSON keys named in the annotations. Every parameter has a default, so Kotlin generates a
 * no-argument constructor. Gson can use it, so a key absent from the JSON keeps a zero-valued
 * entry instead of null. RemoteDataConfig serializes a default instance as its fallback JSON and
 * parses fetched JSON back into this class.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.config

import com.google.gson.annotations.SerializedName

data class RemoteAdSettings(
        @SerializedName("appOpen")
        val appOpen: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("interstitial")
        val interstitial: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeSplash")
        val nativeSplash: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeIndex")
        val nativeIndex: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeSpellChecker")
        val nativeSpellChecker: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativePronounce")
        val nativePronounce: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeSpeechSetting")
        val nativeSpeechSetting: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeTextTranslator")
        val nativeTextTranslator: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeDictionary")
        val nativeDictionary: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeKeyboardSetting")
        val nativeKeyboardSetting: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeThemes")
        val nativeThemes: RemoteAdDetails = RemoteAdDetails(),
        @SerializedName("nativeNotification")
        val nativeNotification: RemoteAdDetails = RemoteAdDetails(),
) {
    /**
     * Replaces the data-class toString and omits field names. It lists the entries comma-separated
     * in declaration order, so an all-default instance prints twelve copies of
     * RemoteAdDetails(value=0).
     */
    override fun toString(): String {
        return "$appOpen, $interstitial, $nativeSplash, $nativeIndex, $nativeSpellChecker, " +
                "$nativePronounce, $nativeSpeechSetting, $nativeTextTranslator, " +
                "$nativeDictionary, $nativeKeyboardSetting, $nativeThemes, $nativeNotification"
    }
}
