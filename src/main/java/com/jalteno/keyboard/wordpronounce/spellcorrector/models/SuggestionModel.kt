package com.jalteno.keyboard.wordpronounce.spellcorrector.models

/**
 * name defaults to "" when omitted, but may still be null. Equality is by reference, not by value.
 */
class SuggestionModel(val id : Int,val name : String? ="")
