/*
 * Wraps one integer ad setting parsed by Gson; it defaults to 0.
 */
package com.JalvaBex.englishvoicekeyboard.Utils

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails (
    @SerializedName("value")
    val value: Int = 0,
)
