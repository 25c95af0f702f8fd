/*
 * Groups the remote ad settings, with one RemoteAdDetails for each JSON key, and Gson fills them
 * from the Remote Config string. Every field defaults to a RemoteAdDetails with value 0, and
 * RemoteConfigData serializes this all-default instance as the Remote Config default.
 */
package com.JalvaBex.englishvoicekeyboard.Utils

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName must match its key in the remote JSON exactly. A key that does not match, or
 * is missing, leaves that field at its 0 default.
 */
data class RemoteAdSettings(
    @SerializedName("app_open_id")
    val app_open_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_banner_id")
    val admob_banner_id: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("banner_id_splash")
    val banner_id_splash: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("admob_interistitial")
    val admob_interistitial: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_native")
    val splash_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("keyboard_setting_native")
    val keyboard_setting_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("speak_translator_native")
    val speak_translator_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("text_translator_native")
    val text_translator_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("dictionary_native")
    val dictionary_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("native_ad_exit")
    val native_ad_exit: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("themes_native")
    val themes_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("notification_native")
    val notification_native: RemoteAdDetails = RemoteAdDetails(),
    @SerializedName("splash_appopen")
    val splash_appopen: RemoteAdDetails = RemoteAdDetails(),



    )
