/*
 * A dictionary screen where the user enters one English word by typing, by the search key or
 * button, or by speech, and sees its meanings in a list. Each input path ends in searchWord, which
 * asks the view model for "en/<word>". The collector started in onCreate reacts to the view
 * model's states: it shows or hides the progress bar and hands the first entry's meanings to the
 * injected adapter. A text watcher keeps the field to a single word without digits or special
 * characters. The adapter's speaker is stopped on pause and destroy.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.DictionaryAdapter
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityVoiceDictionaryBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel.DictionaryModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getVoiceDictionaryNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getWindowWidth
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.hasSpecialOrDigits
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.hideKeyboard
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast
import com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels.DictionaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoiceDictionaryActivity : Hilt_VoiceDictionaryActivity() {
    private lateinit var b: ActivityVoiceDictionaryBinding
    private val vm: DictionaryViewModel by viewModels()

    @Inject
    lateinit var dAdapter: DictionaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityVoiceDictionaryBinding.inflate(layoutInflater)

        // A missing "goto" extra reads as 0, so it takes the showCounterInterstitial branch. Any
        // positive value calls showInterstitial, unless fromKeyboard is true.
        val goTo = intent.getIntExtra("goto", 0)
        if (goTo <= 0) {
            showCounterInterstitial()
        } else {
            if (!intent.getBooleanExtra("fromKeyboard", false))
                showInterstitial()
        }

        setContentView(b.root)
        setToolbar(b.toolbarIncluded.toolbar)
        b.toolbarIncluded.toolbarTitle.text = getString(R.string.voice_dictionary)
        showNavigationUp()
        showNativeAdMedium(
            b.cvAd,
            getVoiceDictionaryNativeId(),
            RemoteDataConfig.remoteAdSettings.nativeDictionary.value
        )
        // This runs before initViews so the mic button's launchStt call has a registered launcher.
        registerSttLauncher()
        initViews()
        setDictionaryCollector()
    }

    private fun registerSttLauncher() {
        // Spoken text containing digits or special characters is rejected. Otherwise only the
        // first space-separated word is kept, so "hello world" becomes "hello". The cursor is
        // moved to the end and the search runs at once.
        sttLauncher.initLauncher(this) {
            if (it.hasSpecialOrDigits()) {
                showToast("invalid word!")
            } else {
                val word = it.split(" ")[0]
                b.etSearch.setText(word)
                b.etSearch.setSelection(b.etSearch.text.length)
                searchWord()
            }
        }
    }

    private fun setDictionaryCollector() {
        // The flow is collected only while the activity is at least started.
        lifecycleScope.launchWhenStarted {
            vm.dictionaryDetails.collect {
                when (it) {
                    is FlowState.Loading -> {
                        showProgressBar()
                    }
                    is FlowState.DictionaryState -> {
                        hideProgressBar()
                        showResult(it.dictionaryDetails)
                        counterInterstitialOnTextChange()
                    }
                    is FlowState.Error -> {
                        hideProgressBar()
                        if (it.error?.message != null)
                            showToast("No word found! ${it.error?.message.toString()}")
                        else showToast("No word found!")
                    }
                    else -> {
                        hideProgressBar()
                    }
                }
            }
        }
    }

    fun showResult(result: DictionaryModel) {
        // Only the first entry's meanings are shown. An entry with no meanings produces a toast
        // and leaves the list and placeholder as they were.
        if (result[0].meanings.size > 0) {
            dAdapter.updateList(result[0].meanings)
            b.rvResult.show()
            b.ivPlaceHolder.gone()
        } else showToast("No word found!")
    }

    fun showProgressBar() {
        b.progressBar.show()
    }

    fun hideProgressBar() {
        b.progressBar.gone()
    }

    private fun initViews() {
        initRecycler()
        b.etSearch.setOnKeyListener { view, keyCode, event ->
            if (event != null) {
                // Checking only ACTION_DOWN stops the matching key-up from starting a second
                // search. Returning true consumes the key.
                if (event.action == KeyEvent.ACTION_DOWN
                    && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    searchWord()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        // Rejects digits and special characters and keeps only a single word in the search field
        b.etSearch.addTextChangedListener(object : TextWatcher {
            // Holds the text from before each edit, so a rejected edit can be undone.
            private var previous = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s != null) {
                    previous = s.toString()
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                textChanged = true
                s?.let {
                    showLog(s.toString())
                    // An edit that adds a digit or special character is reverted to previous. For
                    // example, typing "cat1" restores "cat" and places the cursor at index 2. If
                    // previous was empty the index is -1, and exceptions from both selection
                    // attempts are ignored.
                    if (s.toString().hasSpecialOrDigits()) {
                        b.etSearch.setText(previous)
                        try {
                            b.etSearch.setSelection(previous.length - 1)
                        } catch (e: Exception) {
                            try {
                                Selection.setSelection(b.etSearch.text, previous.length - 1)
                            } catch (e: Exception) {
                            }
                        }
                    } else if (s.toString().contains(" ")) {
                        // Only one word is kept. "hi there" becomes "hi", and a leading space as
                        // in " hello" gives parts ["", "hello"], so "hello" is used. The resulting
                        // setText triggers this watcher again, but the new text has no space, so
                        // it does not repeat.
                        val parts = s.toString().split(" ")
                        var s = parts[0]
                        if (s.isEmpty() && parts.size > 1) {
                            s = parts[1]
                        }
                        b.etSearch.setText(s)
                        try {
                            b.etSearch.setSelection(s.length)
                        } catch (e: Exception) {
                            try {
                                Selection.setSelection(b.etSearch.text, s.length)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // Clearing the field stops speech and brings back the placeholder in place of the
                // results.
                if (b.etSearch.text.toString().isEmpty()) {
                    speaker.stopSpeaker()
                    showPlaceholder()
                }
            }
        })


        b.ivSearch.setOnClickListener {
            // clickable and delayClickable guard against repeated taps before a search or speech
            // launch.
            if (clickable) {
                delayClickable()
                searchWord()
            }
        }

        b.ivMic.setOnClickListener {
            if (clickable) {
                delayClickable()
                sttLauncher.launchStt("en")
            }
        }

    }

    private fun showPlaceholder() {
        b.ivPlaceHolder.show()
        b.rvResult.gone()
    }


    private fun initRecycler() {
        b.rvResult.layoutManager = LinearLayoutManager(this)
        b.rvResult.adapter = dAdapter
        dAdapter.setOnGetGridTextViewWidth { px ->
            getWindowWidth(px)
        }

        // Any scroll of the results hides the soft keyboard from the focused view.
        b.rvResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                currentFocus?.hideKeyboard()
            }
        })
    }

    private fun searchWord() {
        // The connectivity check comes first, so an empty field while offline gets the connection
        // toast, not the empty-word one.
        if (!isInternetConnected()) {
            showToast("Please check your internet connection!")
            return
        }
        // Surrounding whitespace is trimmed, so "  apple " is requested as "en/apple".
        val word = b.etSearch.text.toString().trim()
        if (word.isEmpty()) {
            showToast("Please enter a word to find in dictionary!")
        } else {
            // Speech is stopped and the keyboard hidden before each new lookup.
            speaker.stopSpeaker()
            currentFocus?.hideKeyboard()
            vm.getDictionaryDetails("en/$word")
        }
    }

    override fun onPause() {
        dAdapter.stopSpeaker()
        super.onPause()
    }

    override fun onDestroy() {
        // Unlike onPause, this passes true to stopSpeaker when the activity is destroyed.
        dAdapter.stopSpeaker(true)
        super.onDestroy()
    }


}
