/*
 * Publishes the theme list as a FlowState stream, which loadThemes fills by collecting the
 * repository flow in viewModelScope.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.ThemesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ThemeViewModel @Inject constructor(
    private val repo: ThemesRepository
) : ViewModel() {

    /**
     * Holds Empty until loadThemes runs, and only this class writes it.
     */
    private val _themes = MutableStateFlow<FlowState>(FlowState.Empty)
    val themes: StateFlow<FlowState> = _themes





    /**
     * Each call starts a new collection that sets Loading, then a ThemesState for each emitted
     * list, or Error if the repository flow throws.
     */
    fun loadThemes() {
        viewModelScope.launch {
            repo.getAllThemes()
                .onStart { _themes.value = FlowState.Loading }
                .catch { e -> _themes.value = FlowState.Error(e) }
                .collect { list -> _themes.value = FlowState.ThemesState(list) }
        }
    }

}
