/*
 * Checks typed words against the repository and publishes suggestion lists as a state flow.
 * findWord runs its lookup synchronously, while getSuggestionsByCharacters collects a repository
 * flow in viewModelScope and moves the state through Loading, then a SuggestionState for each
 * emission, or Error if the flow throws.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.SuggestionsRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SuggestionsViewModel @Inject constructor(private val repo: SuggestionsRepository) :
    ViewModel() {

    private val _suggestions = MutableStateFlow<FlowState>(FlowState.Empty)
    val suggestions: StateFlow<FlowState> = _suggestions

    // A word with no letters or digits counts as found.
    fun findWord(word: String): Boolean {
        // Strips surrounding whitespace and every non-alphanumeric character, e.g. " Don't! "
        // becomes "Dont".
        val w = word.trim().filter { it.isLetterOrDigit() }
        // The repository is queried with the lowercased word, and only an empty result counts as
        // not found.
        return !(w.isNotEmpty() && repo.getWord(w.lowercase()).isEmpty())
    }

    fun getSuggestionsByCharacters(word: String) {
        viewModelScope.launch {
            repo.getSuggestionsByCharacters(word).onStart {
                _suggestions.value = FlowState.Loading
            }.catch { e ->
                _suggestions.value = FlowState.Error(e)
            }.collect { data ->
                _suggestions.value = FlowState.SuggestionState(data)
            }
        }
    }
}
