/*
 * Publishes the repository's language list to observers as a state flow and looks up single
 * language models on request. loadLanguages collects the repository flow in viewModelScope,
 * setting the shared state to Loading when collection starts, to a LanguageState for each emitted
 * value, or to Error if the flow throws. getLanguageModel works apart from that state and hands
 * its result to a callback.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.LanguageModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.LanguagesRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class LanguagesViewModel @Inject constructor(private var repo: LanguagesRepository) : ViewModel() {

    /**
     * Starts as Empty, so observers get a defined value before loadLanguages is first called.
     */
    private val _languages = MutableStateFlow<FlowState>(FlowState.Empty)
    val languages: StateFlow<FlowState> = _languages

    fun loadLanguages() {
        viewModelScope.launch {
            repo.getLanguagesList().onStart {
                _languages.value = FlowState.Loading
            }.catch { e ->
                _languages.value = FlowState.Error(e)
            }.collect { language ->
                _languages.value = FlowState.LanguageState(language)
            }
        }
    }

    /**
     * The callback runs inside the coroutine, so it is skipped if viewModelScope is cancelled
     * first; a null model is passed through unchanged.
     */
    fun getLanguageModel(name: String, onResult: (LanguageModel?) -> Unit) {
        viewModelScope.launch {
            val languageModel = repo.getLanguageModel(name)
            onResult.invoke(languageModel)
        }
    }
}
