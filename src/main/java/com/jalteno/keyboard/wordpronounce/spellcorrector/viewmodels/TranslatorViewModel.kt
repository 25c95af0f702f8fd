/*
 * Exposes separate UI states for the language list and for a translation, each filled by
 * collecting a repository flow in viewModelScope. Each state starts as Empty, becomes Loading when
 * collection begins, then holds each emitted result or the thrown error. A single language lookup
 * is returned through a callback instead.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.LanguageModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.LanguagesRepository
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.TranslationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TranslatorViewModel @Inject constructor(
    private val languagesRepo: LanguagesRepository,
    private val translator: TranslationRepository
) : ViewModel() {

    /**
     * Only this class writes the backing flow; observers get the read-only languages view.
     */
    private val _languages = MutableStateFlow<FlowState>(FlowState.Empty)
    val languages: StateFlow<FlowState> = _languages

    private val _translation = MutableStateFlow<FlowState>(FlowState.Empty)
    val translation:StateFlow<FlowState> = _translation

    fun loadLanguages() {
        // Each call starts a new collector without cancelling earlier ones, so overlapping calls
        // write into the same state.
        viewModelScope.launch {
            languagesRepo.getLanguagesList()
                .onStart {
                    _languages.value = FlowState.Loading
                }
                .catch {
                    _languages.value = FlowState.Error(it)
                }
                .collect {
                    _languages.value = FlowState.LanguageState(languages = it)
                }
        }
    }

    fun getLanguageModel(name:String,onResult:(LanguageModel)->Unit) {
        viewModelScope.launch {
           val item = languagesRepo.getLanguageModel(name)
            // When the repository returns null, onResult is never invoked.
            item?.let(onResult)
        }
    }

    fun getTranslation(inputText:String,inputCode:String,outputCode:String) {
        viewModelScope.launch {
            translator.runTranslation(inputText,outputCode,inputCode)
                .onStart {
                    _translation.value = FlowState.Loading
                }
                .catch {
                    _translation.value = FlowState.Error(it)
                }.collect {
                    _translation.value = FlowState.TranslationState(it)
                }
        }
    }

}
