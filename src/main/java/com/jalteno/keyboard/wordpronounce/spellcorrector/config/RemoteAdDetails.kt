/*
 * Holds one integer read from the "value" JSON key, defaulting to zero.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.config

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Int = 0
)
