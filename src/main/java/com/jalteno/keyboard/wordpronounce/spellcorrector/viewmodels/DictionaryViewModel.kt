package com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels

import androidx.lifecycle.ViewModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.repositories.DictionaryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DictionaryViewModel @Inject constructor(
    private val dictionaryRepo: DictionaryRepository
) : ViewModel() {

    /**
     * Stays Empty until getDictionaryDetails runs.
     */
    private val _dictionaryDetails = MutableStateFlow<FlowState>(FlowState.Empty)
    val dictionaryDetails: StateFlow<FlowState> = _dictionaryDetails

    /**
     * word is the request path, for example "en/apple". A missing or empty answer (such as a
     * not-found status) becomes Error with no cause.
     */
    fun getDictionaryDetails(word: String) {
        _dictionaryDetails.value = FlowState.Loading
        // The repository answers on its own thread; a StateFlow value may be set from any thread.
        dictionaryRepo.getDictionaryDetails(word, { result ->
            _dictionaryDetails.value =
                if (result != null && result.isNotEmpty()) FlowState.DictionaryState(result)
                else FlowState.Error(null)
        }, { e ->
            _dictionaryDetails.value = FlowState.Error(e)
        })
    }
}
