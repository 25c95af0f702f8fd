/*
 * Screen where the user types or dictates a word, picks a language from a spinner and has the text
 * read aloud in that language. onCreate picks an interstitial flow from the intent extras and
 * shows a native ad. It then wires the views, starts collecting the language flow, asks the view
 * model to load languages and registers speech-to-text. The loaded list fills the spinner, and
 * each spinner choice is resolved to a LanguageModel kept in selectedLanguage, which both
 * pronouncing and dictation need. A textChanged flag set by the text watcher decides whether
 * pronouncing may pass through an interstitial first.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityProCheckerBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.LanguageModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Constants
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.copyText
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getPronunciationNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.hasSpecialOrDigits
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.openActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.shareText
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast
import com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels.LanguagesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class ProCheckerActivity : Hilt_ProCheckerActivity() {
    private lateinit var binding: ActivityProCheckerBinding
    /**
     * Filled asynchronously by the view model lookup when the spinner selection changes; while it
     * is null, pronounceClicked and promptSpeak do nothing and show no message.
     */
    var selectedLanguage: LanguageModel? = null
    private val languagesVM by viewModels<LanguagesViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProCheckerBinding.inflate(layoutInflater)
        // A missing "goto" extra reads as 0, so a plain launch takes the counter branch; a
        // positive value shows an interstitial unless "fromKeyboard" is true, in which case no
        // interstitial call is made here.
        val goto = intent.getIntExtra("goto", 0)
        if (goto > 0) {
            if (!intent.getBooleanExtra("fromKeyboard", false)) {
                showInterstitial()
            }
        } else {
            showCounterInterstitial()
        }
        setContentView(binding.root)
        setToolbar(binding.toolbarIncluded.toolbar)
        showNavigationUp()
        binding.toolbarIncluded.toolbarTitle.text = getString(R.string.pro_checker)
        Log.e("confignew1", "onCreate: " + RemoteDataConfig.remoteAdSettings.nativePronounce.value)

            // The ad goes into cvAd with the pronunciation native id, and the remote setting
            // logged above is passed as the third argument.
            showNativeAdMedium(
                binding.cvAd,
                getPronunciationNativeId(),
                RemoteDataConfig.remoteAdSettings.nativePronounce.value
            )


        initViews()
        // The collector is registered before loadLanguages is requested; launchWhenStarted keeps
        // it suspended while the activity is below the started state.
        setCollector()
        languagesVM.loadLanguages()
        registerStt()
    }

    private fun registerStt() {
        // Recognised text containing special characters or digits is rejected with a toast and
        // leaves the input unchanged.
        sttLauncher.initLauncher(this) { query ->

            if(query.hasSpecialOrDigits()){
                showToast("Please enter a valid word!")
            }else{
                // setText fires both text watchers, so a dictated word counts as changed text for
                // the next pronounce.
                binding.etInputText.setText(query)
            }
        }
    }


    private fun setCollector() {
        lifecycleScope.launchWhenStarted {
            // Loading shows the progress bar; every other state hides it, a language list rebuilds
            // the spinner and an error also shows a toast.
            languagesVM.languages.collect { state ->
                when (state) {
                    is FlowState.Loading -> {
                        binding.progressBar.show()
                    }

                    is FlowState.LanguageState -> {
                        binding.progressBar.gone()
                        populateSpinners(state.languages)
                    }

                    is FlowState.Error -> {
                        binding.progressBar.gone()
                        showToast("Error fetching languages: ${state.error?.message}")
                    }

                    else -> {
                        binding.progressBar.gone()
                    }
                }
            }
        }
    }


    private fun initViews() {
        // Any edit, including setText from dictation or clearing, marks the text as changed;
        // pronounceClicked consumes and resets this flag.
        binding.etInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textChanged = true
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Most handlers check clickable and call delayClickable before acting; copy is the only
        // one that skips this check.
        binding.ivSetting.setOnClickListener {
            if (clickable) {
                delayClickable()
                speaker.stopSpeaker()
                openActivity(SpeechSettingActivity::class.java)
            }
        }
        binding.ivCopy.setOnClickListener {
            // Text is trimmed, so whitespace-only input counts as empty here.
            val text = binding.etInputText.text.toString().trim()
            if (text.isNotEmpty()) {
                speaker.stopSpeaker()
                copyText(text)
            } else {
                showEmptyToast()
            }
        }
        binding.ivShare.setOnClickListener {
            if (clickable) {
                delayClickable()
                val text = binding.etInputText.text.toString().trim()
                if (text.isNotEmpty()) {
                    speaker.stopSpeaker()
                    shareText(text)
                } else {
                    showEmptyToast()
                }
            }
        }
        binding.ivDelete.setOnClickListener {
            if (clickable) {
                delayClickable()
                // Unlike copy and share, this checks the raw length, so whitespace-only input is
                // cleared rather than rejected.
                if(binding.etInputText.text.length == 0){
                    showEmptyToast()
                }else{
                    clearResult()
                }
            }
        }
        binding.btnPronounce.setOnClickListener {
            if (clickable) {
                delayClickable()
                pronounceClicked()
            }
        }
        binding.ivSpeak.setOnClickListener {
            if (clickable) {
                delayClickable()
                promptSpeak()
            }
        }
        // Stops speech whenever the field becomes empty, whether by typing or by clearResult.
        binding.etInputText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
               if((binding.etInputText.text.toString().length) == 0) speaker.stopSpeaker()

            }

        })
    }

    private fun showEmptyToast() {
        showToast("Please enter text!")
    }

    private fun pronounceClicked() {
        // Playback is stopped first so a new request, or empty input, never overlaps the previous
        // speech.
        speaker.stopSpeaker()
        val text = binding.etInputText.text.toString().trim()
        if (text.isNotEmpty()) {
            // Read once into a local so the let block works on one stable value; with no language
            // chosen nothing happens.
            val language = selectedLanguage

            language?.let { model ->
                if (textChanged) {
                    // The flag is cleared even when the interstitial is skipped: an edit 10 s
                    // after the last ad speaks directly, and later presses with unchanged text
                    // also speak directly.
                    textChanged = false
                    // Changed text may show an interstitial first, at most once every 30 seconds
                    if (System.currentTimeMillis() - Constants.lastShowTime >= 30 * 1000) {
                        // Speech is passed as the callback of showInterstitial rather than run
                        // immediately.
                        showInterstitial {
                            speakText(
                                text, model.languagecode,true
                            )
                        }
                    } else {
                        speakText(text, model.languagecode,true)
                    }
                } else {
                    speakText(text, model.languagecode,true)
                }
            }
        } else {
            showToast("Please enter text to pronounce!")
        }
    }

    private fun promptSpeak() {
        speaker.stopSpeaker()
        selectedLanguage?.let {
            // Dictation uses the selected language code; the result comes back through the
            // callback set up in registerStt.
            sttLauncher.launchStt(it.languagecode)
        }
    }

    private fun clearResult() {
        speaker.stopSpeaker()
        // Setting empty text fires both watchers, marking the text as changed and stopping the
        // speaker again.
        binding.etInputText.setText("")
    }


    /**
     * The spinner holds only names; a choice is mapped back to its model by name through the view
     * model. For [French, English, German] the default position is 1. The match is
     * case-insensitive, the last match wins if there are several, and the default is 0 when there
     * is none.
     */
    fun populateSpinners(list: List<LanguageModel>) {
        val langList = ArrayList<String>()
        // English is selected by default when present
        var position = 0
        list.forEachIndexed { index, it ->
            langList.add(it.languagename)
            val defaultLang = it.languagename.lowercase()
            when (defaultLang) {
                "english" -> {
                    position = index
                }
            }
        }
        val adapter =
            ArrayAdapter(this, R.layout.spinner_layout_item, langList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Each LanguageState emission replaces the adapter and listener and resets the selection
        // to the default.
        binding.spLanguages.adapter = adapter

        binding.spLanguages.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (parent != null) {
                    // The cast holds because the adapter is built from langList, which only holds
                    // strings.
                    val language = parent.getItemAtPosition(position) as String
                    languagesVM.getLanguageModel(language) {
                        selectedLanguage = it

                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // A click anywhere on the spinner's container opens the dropdown.
        binding.clSpinner.setOnClickListener {
            binding.spLanguages.performClick()
        }
        // The listener is attached before this call, so the default language also reaches
        // onItemSelected and fills selectedLanguage.
        binding.spLanguages.setSelection(position)
    }


}
