/*
 * Models the states a data flow can emit: Empty and Loading carry nothing, Error holds an optional
 * cause, and each other state wraps one loaded result, such as themes, dictionary details,
 * languages, suggestions or a translation string.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates

import com.jalteno.keyboard.wordpronounce.spellcorrector.models.LanguageModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.SuggestionModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.ThemeModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel.DictionaryModel

sealed class FlowState {
    object Empty : FlowState()
    object Loading : FlowState()
    /**
     * The cause is nullable, so consumers must handle an error that has no Throwable.
     */
    class Error(var error: Throwable?) : FlowState()

    class ThemesState(var themes: List<ThemeModel>) : FlowState()
    class DictionaryState(var dictionaryDetails : DictionaryModel) : FlowState()
    class LanguageState(var languages: List<LanguageModel>) : FlowState()
    class SuggestionState(var suggestions : List<SuggestionModel>) : FlowState()
    class TranslationState(var translation: String) : FlowState()
}
