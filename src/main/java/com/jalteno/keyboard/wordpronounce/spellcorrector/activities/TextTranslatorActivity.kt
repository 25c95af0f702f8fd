/*
 * Runs a text translation screen: the input comes from typing or from a "text" intent extra, and
 * two spinners pick the source and target languages. onCreate wires two collectors on
 * TranslatorViewModel, attaches the view listeners and then asks the view model to load languages.
 * The language flow fills both spinners. Their selection listeners resolve each chosen name back
 * to a LanguageModel and store it in selectedInputLanguage or selectedOutputLanguage, which the
 * translate button reads. Translation states toggle the progress bar, then reveal the output and
 * tools panels with a small native ad, while clearing hides them and brings back a medium ad.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityTextTranslatorBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.LanguageModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.copyText
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getTextTranslatorNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.hideKeyboard
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.invisible
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.shareText
import com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels.TranslatorViewModel
import java.util.ArrayList

class TextTranslatorActivity : BaseActivity() {
    private lateinit var b: ActivityTextTranslatorBinding
    private val vm: TranslatorViewModel by viewModels()
    /**
     * Both stay null until a spinner listener's view model callback fills them; while either is
     * null, pressing translate does nothing and shows no toast.
     */
    var selectedInputLanguage: LanguageModel? = null
    var selectedOutputLanguage: LanguageModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityTextTranslatorBinding.inflate(layoutInflater)

        // A missing extra reads as 0, so only a positive "goto" takes the first branch. For
        // example, goto=3 with fromKeyboard=false shows showInterstitial, goto=3 with
        // fromKeyboard=true shows no ad here, and goto=0 or -1 shows showCounterInterstitial.
        when(intent.getIntExtra("goto",0)){
            in 1 .. Int.MAX_VALUE -> {
                if (!(intent.getBooleanExtra("fromKeyboard",false))){
                    showInterstitial()
                }
            }
            else -> {
                showCounterInterstitial()
            }
        }
        setContentView(b.root)
        setToolbar(b.toolbarIncluded.toolbar)
        b.toolbarIncluded.toolbarTitle.text = getString(R.string.text_translator)
        showNavigationUp()
        setLanguagesCollector()
        setTranslationCollector()
        initViews()
        vm.loadLanguages()
        // The screen starts from the cleared layout. The intent text is set afterwards, so the
        // text watcher added in initViews sees it; a non-empty extra leaves the layout as is, and
        // an empty one triggers clearResult again.
        clearResult()
        intent.getStringExtra("text")?.let { text->
            Log.e("texxtt", "onCreate: $text")
            Log.e("texxtt", "onCreate: true")
            b.etInputText.setText(text)
        }


    }

    /**
     * Loading hides the translate button behind the progress bar. TranslationState restores the
     * button, shows the text and calls counterInterstitialOnTextChange. Any other state only
     * restores the button.
     */
    private fun setTranslationCollector() {
        lifecycleScope.launchWhenStarted {
            vm.translation.collect { state ->
                if (state is FlowState.Loading) {
                    showProgressBar()
                } else if (state is FlowState.TranslationState) {
                    hideProgressBar()
                    showLog("translation: ${state.translation}")
                    showResult(state.translation)
                    counterInterstitialOnTextChange()

                } else {
                    hideProgressBar()
                }
            }
        }
    }

    /**
     * Any speech still playing is stopped first, so audio for an earlier result does not run over
     * the new text. The medium ad container is swapped for the small one beside the output.
     */
    internal fun showResult(translation: String) {
        speaker.stopSpeaker()
        b.tvOutput.text = translation
        b.clOutput.show()
        b.clTools.show()
        b.cvAd.gone()
        showNativeAdSmall(
            b.cvAdSmall,
            getTextTranslatorNativeId(),
            getTextTranslatorConfigValue()
        )
    }

    /**
     * Reverses showResult: it empties the input and the output, hides the output and tools panels
     * and the small ad, and shows the medium ad.
     */
    private fun clearResult() {
        speaker.stopSpeaker()
        b.etInputText.text?.clear()
        b.tvOutput.text = ""
        b.clOutput.gone()
        b.clTools.gone()
        b.cvAdSmall.gone()
        showNativeAdMedium(
            b.cvAd,
            getTextTranslatorNativeId(),
            getTextTranslatorConfigValue()
        )
    }

    /**
     * The remote config value is passed along with the native id to both the small and the medium
     * ad calls.
     */
    private fun getTextTranslatorConfigValue(): Int {
        return RemoteDataConfig.remoteAdSettings.nativeTextTranslator.value
    }

    /**
     * Only LanguageState is acted on; every other state from the languages flow is ignored by this
     * collector.
     */
    private fun setLanguagesCollector() {
        lifecycleScope.launchWhenStarted {
            vm.languages.collect { state ->
                if (state is FlowState.LanguageState) {
                    hideProgressBar()
                    populateSpinners(state.languages)
                }
            }
        }
    }

    /**
     * The button is made invisible rather than gone, so it keeps its space in the layout while it
     * cannot be tapped.
     */
    internal fun showProgressBar() {
        b.progressBar.show()
        b.btnTranslate.invisible()
    }

    internal fun hideProgressBar() {
        b.progressBar.gone()
        b.btnTranslate.show()
    }

    private fun initViews() {
        b.etInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sets the inherited textChanged flag on every edit, whether typed, pasted or set
                // from the intent.
                textChanged = true
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Clearing the input by hand, down to an empty string, resets the output panel
                    // and ads through clearResult.
                    if (s.toString().isEmpty()) {
                        clearResult()
                    }
                }
            }

        })
        b.tvOutput.movementMethod = ScrollingMovementMethod()

        // The checks run in order: the clickable debounce, then connectivity, then non-empty
        // trimmed text, then both languages chosen. Only the language part before the first "-" is
        // sent, so "en-US" becomes "en", and a code with no "-" passes unchanged.
        b.btnTranslate.setOnClickListener {
            if (clickable){
                delayClickable()
                if (!isInternetConnected()) {
                    showToast("Please check your internet connection!")
                } else {
                    speaker.stopSpeaker()
                    val text = b.etInputText.text.toString().trim()
                    if (text.isNotEmpty()) {
                        currentFocus?.hideKeyboard()
                        if ((selectedInputLanguage != null) and (selectedOutputLanguage != null)) {
                            // Only the base language part before "-" is sent for translation
                            vm.getTranslation(
                                text,
                                selectedInputLanguage!!.languagecode.split("-")[0],
                                selectedOutputLanguage!!.languagecode.split("-")[0]
                            )
                        }

                    } else {
                        showToast("Please enter text to translate!")
                    }
                }
            }

        }

        // Speech gets the full languagecode, not the split form used for translation. For example,
        // "en-US" is passed whole. Nothing is spoken if no output language has been resolved yet.
        b.ivSpeak.setOnClickListener {
            if (clickable){
                delayClickable()
                val text = b.tvOutput.text.toString().trim()
                if (text.isNotEmpty()) {
                    selectedOutputLanguage?.let { langModel ->
                        speakText(text, langModel.languagecode)
                    }
                } else {
                    showToast("Text must not be empty!")
                }
            }

        }

        // Unlike speak and share, copy does not go through the clickable debounce.
        b.ivCopy.setOnClickListener {
            val text = b.tvOutput.text.toString().trim()
            if (text.isNotEmpty()) {
                copyText(text)
            } else {
                showToast("Text must not be empty!")
            }
        }

        b.ivShare.setOnClickListener {
            if (clickable){
                delayClickable()
                val text = b.tvOutput.text.toString().trim()
                if (text.isNotEmpty()) {
                    shareText(text)
                } else {
                    showToast("Text must not be empty!")
                }
            }


        }

        // Only the input is checked, so tapping delete with empty input but leftover output shows
        // the toast and clears nothing.
        b.ivDelete.setOnClickListener {
            if (b.etInputText.text.toString().isNotEmpty()) {
                clearResult()
            } else {
                showToast("Text is already empty!")
            }
        }
        b.ivSwitch.setOnClickListener {
            switchLanguages()
        }
    }

    private fun switchLanguages() {
        // The input position is saved before the input spinner is moved; otherwise both spinners
        // would end up on the output's old position. Each setSelection then reaches that spinner's
        // listener, which updates the matching selected field.
        val inputPos = b.spInputLanguages.selectedItemPosition
        b.spInputLanguages.setSelection(b.spOutputLanguages.selectedItemPosition)
        b.spOutputLanguages.setSelection(inputPos)
    }

    /**
     * Both spinners share one adapter built from the language names, in list order. The input
     * default is the last name equal to "english" ignoring case, and the output default is the
     * last name containing "africa". Either default stays at 0 if nothing matches. Example:
     * ["Arabic", "English", "South African English"] gives input 1 and output 2.
     */
    internal fun populateSpinners(list: List<LanguageModel>) {

        val languages = ArrayList<String>()
        var posForEnglish = 0
        var posForSwahili = 0
        list.forEachIndexed { index, languageModel ->
            languages.add(languageModel.languagename)
            if (languageModel.languagename.lowercase() == "english") {
                posForEnglish = index
            }
            if (languageModel.languagename.lowercase().contains("africa")) {
                posForSwahili = index
            }
        }

        val languagesAdapter = ArrayAdapter(
            this@TextTranslatorActivity,
            R.layout.spinner_layout_item,
            languages
        )
        languagesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        setupInputSpinner(languagesAdapter, posForEnglish)
        setupOutputSpinner(languagesAdapter, posForSwahili)

    }

    private fun setupInputSpinner(adapter: ArrayAdapter<String>, initialPos: Int) {
        // The listener is attached before setSelection at the end, so the initial position is
        // reported to it like a user pick.
        b.spInputLanguages.adapter = adapter
        b.spInputLanguages.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    parent?.let {
                        // The cast holds because the adapter holds only strings. getLanguageModel
                        // turns the name back into a model and hands it over through the callback.
                        val selected: String = it.getItemAtPosition(position) as String
                        vm.getLanguageModel(selected) { model ->
                            selectedInputLanguage = model
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        // Tapping the surrounding container opens the spinner's dropdown, just as tapping the
        // spinner itself would.
        b.clInputSpinner.setOnClickListener {
            b.spInputLanguages.performClick()
        }
        b.spInputLanguages.setSelection(initialPos)
    }

    /**
     * Mirrors setupInputSpinner, but the callback writes selectedOutputLanguage and the container
     * is clOutputSpinner.
     */
    private fun setupOutputSpinner(adapter: ArrayAdapter<String>, initialPos: Int) {
        b.spOutputLanguages.adapter = adapter
        b.spOutputLanguages.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    parent?.let {
                        val selected: String = it.getItemAtPosition(position) as String
                        vm.getLanguageModel(selected) { model ->
                            selectedOutputLanguage = model
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
        b.clOutputSpinner.setOnClickListener {
            b.spOutputLanguages.performClick()
        }
        b.spOutputLanguages.setSelection(initialPos)
    }
}
