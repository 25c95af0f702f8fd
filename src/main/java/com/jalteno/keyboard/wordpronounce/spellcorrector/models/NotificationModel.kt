/*
 * Holds a notification's title and body, with id defaulting to 0 when omitted.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.models

data class NotificationModel(
    val id: Int = 0,
    val title: String,
    val body: String
)
