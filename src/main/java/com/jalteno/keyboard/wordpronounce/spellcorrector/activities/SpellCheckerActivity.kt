/*
 * Lets the user type text, mark each word the local dictionary lookup (vm.findWord) does not know,
 * and swap a tapped word for a suggestion. Tapping a word reads the word under the cursor and
 * checks it. If it is unknown, suggestions come from the system spell checker session when one
 * exists, or from the view model's character lookup. Both sources fill the same horizontal list. A
 * full check builds a tagged string, in errorStringBuilder and token by token in
 * textWithErrorsList; getHtmlSpan turns it into styled text and getTextWithoutTags strips it
 * again. Picking a suggestion rewrites the token at currentClickedWordStartIndex. onCreate sets
 * the content view before wiring views, the session, the list and the flow collector.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.SuggestionsAdapter
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivitySpellCheckerBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.CustomProgressDialog
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.SuggestionModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.copyText
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getSpellCheckerNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.hideKeyboard
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.shareText
import com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels.SuggestionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SpellCheckerActivity : Hilt_SpellCheckerActivity(), SpellCheckerSession.SpellCheckerSessionListener {
   /**
    * View binding, assigned in onCreate before any listener or coroutine can read it.
    */
   lateinit var b: ActivitySpellCheckerBinding
    private var spellCheckerSession: SpellCheckerSession? = null
    private val vm: SuggestionsViewModel by viewModels()

    /**
     * The word last found under the cursor; setWordSelected and replaceErrorWord clear it after
     * each replacement.
     */
    var currentClickedWord: String = ""
    /**
     * Offset in the field where currentClickedWord starts, set only by getCurrentWord; -1 means no
     * word has been located since the last replacement.
     */
    var currentClickedWordStartIndex: Int = -1
    /**
     * Starts true and is only turned false when a system spell checker session could be opened.
     */
    var systemSpellCheckerDisabled: Boolean = true
    /**
     * Holds the tagged text of the last check, or the rebuilt text after a replacement; it is
     * written from background coroutines.
     */
    val errorStringBuilder = StringBuilder()
    /**
     * Tagged tokens with a separate " " entry between neighbours, so joining the entries rebuilds
     * the checked text exactly.
     */
    private val textWithErrorsList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivitySpellCheckerBinding.inflate(layoutInflater)


        // A missing "goto" extra reads as 0 and takes the first branch; a positive value calls
        // showInterstitial unless "fromKeyboard" is true.
        val gotoCount = intent.getIntExtra("goto", 0)
        if (gotoCount <= 0) showCounterInterstitial()
        else if (!intent.getBooleanExtra("fromKeyboard", false)) showInterstitial()

        setContentView(b.root)

        setToolbar(b.toolbarIncluded.toolbar)
        b.toolbarIncluded.toolbarTitle.text = getString(R.string.spell_checker)
        showNavigationUp()

        Log.e("confignew1", "onCreate: "+RemoteDataConfig.remoteAdSettings.nativeSpellChecker.value )
        showNativeAdMedium(b.cvAd, getSpellCheckerNativeId(),RemoteDataConfig.remoteAdSettings.nativeSpellChecker.value)

        initViews()
        initSuggestionService()
        initRecycler()
        setSuggestionsCollector()
    }

    private fun initSuggestionService() {
        val tsm =
            getSystemService(TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager
        // A null locale and bundle with the last argument true defer to the user's spell checker
        // language settings; the framework returns null when no spell checker is available.
        spellCheckerSession = tsm.newSpellCheckerSession(null, null, this, true)
        // A null session sends every suggestion lookup in the click handler to the view model
        // instead.
        systemSpellCheckerDisabled = spellCheckerSession == null
        showLog("initService: $systemSpellCheckerDisabled")
    }


    /**
     * Filled by Hilt during super.onCreate, so it is ready by the time initRecycler runs.
     */
    @Inject
    lateinit var sAdapter: SuggestionsAdapter
    private fun initRecycler() {
        b.rvSuggestions.apply {
            val manager = LinearLayoutManager(this@SpellCheckerActivity)
            manager.orientation = RecyclerView.HORIZONTAL
            addItemDecoration(
                DividerItemDecoration(
                    b.rvSuggestions.context,
                    manager.orientation
                )
            )
            layoutManager = manager
            adapter = sAdapter
            // A tapped suggestion becomes the replacement for the word under the cursor.
            sAdapter.onItemClicked = {
                setWordSelected(it)
            }
        }
    }


    private var progressDialog: CustomProgressDialog? = null
    private fun initViews() = b.run {
        etInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Marks the field as edited; checkSpellingFromLocalDb sets it back to false after
                // writing the tagged result.
                textChanged = true
            }

            override fun afterTextChanged(s: Editable?) {
                // An emptied field stops speech and hides any suggestion list left over from a
                // previous word.
                if (s.toString().isEmpty()) {
                    speaker.stopSpeaker()
                    rvSuggestions.gone()
                }
            }
        })

        etInputText.setOnClickListener {
            // getCurrentWord also records where the word starts, which the later replacement
            // needs.
            currentClickedWord = getCurrentWord()
            // The callback arrives on the main thread with 0 for a known word and 1 for an unknown
            // one.
            checkErrorsInWord(currentClickedWord) { count ->
                if (count > 0) {
                    if (currentClickedWord.contains("'")) currentClickedWord =
                        currentClickedWord.replace("'", "''")
                    showLog("checkErrorsInWord: $systemSpellCheckerDisabled")
                    // Both branches end in showSuggestions: the view model through its suggestions
                    // flow, the system service through onGetSuggestions.
                    if (systemSpellCheckerDisabled) {
                        vm.getSuggestionsByCharacters(currentClickedWord)
                    } else {
                        getSuggestionsFromService(currentClickedWord)
                    }
                } else rvSuggestions.gone()
            }
        }

        ivCopy.setOnClickListener {
            val text = etInputText.text.toString().trim()
            if (text.isNotEmpty()) {
                // Copy proceeds only while clickable is true, and delayClickable is called before
                // it.
                if (clickable) {
                    delayClickable()
                    copyText(text)
                }
            } else showEmptyTextToast()
        }

        ivDelete.setOnClickListener {
            if (clickable) {
                delayClickable()
                speaker.stopSpeaker()
                // Unlike copy and share, this test is on the untrimmed text, so a field holding
                // only spaces is cleared rather than rejected.
                if (etInputText.text.isEmpty()) showEmptyTextToast()
                else clearText()
            }
        }

        ivShare.setOnClickListener {
            val text = etInputText.text.toString().trim()
            if (text.isNotEmpty()) {
                if (clickable) {
                    delayClickable()
                    speaker.stopSpeaker()
                    shareText(text)
                }
            } else showEmptyTextToast()
        }


        btnCheck.setOnClickListener {
            if (clickable) {
                delayClickable()
                checkSpellingClicked()
            }
        }
    }

    private fun showEmptyTextToast() {
        showToast("Please enter text!")
    }

    fun getSuggestionsFromService(text: String) {
        showLog("getSuggestionsFromService: $text")

        // Asks for up to 50 suggestions; empty text sends no request, and a null session makes the
        // call a no-op.
        if (text.isNotEmpty()) spellCheckerSession?.getSuggestions(TextInfo(text), 50)
    }

    private fun checkSpellingClicked() = b.run {
        // Suggestions for an earlier word are hidden before the whole text is checked again.
        rvSuggestions.gone()
        val text = etInputText.text.toString().trim()
        if (text.isEmpty()) {
            speaker.stopSpeaker()
            showToast("Please enter text to check spelling!")
        } else {
            currentFocus?.hideKeyboard()
            // The trimmed text is checked, so the tagged result has no leading or trailing
            // whitespace.
            checkSpellingFromLocalDb(text)
        }
    }

    private fun checkSpellingFromLocalDb(text: String) {
        // The result is applied inside the block given to counterInterstitialOnTextChange, not
        // directly in this callback.
        checkErrorsAndReturnTextWithUnderline(text) { errorText, errorCount ->
            counterInterstitialOnTextChange {
                if (errorCount > 0) {
                    // Replaces the field with the styled text and puts the cursor at its end; when
                    // no mistakes are found the field is left untouched.
                    b.etInputText.setText(errorText)
                    b.etInputText.setSelection(b.etInputText.text.length)
                    textChanged = false
                    showToast("There are $errorCount mistakes")

                } else showToast("No mistakes found!")
            }
        }
    }

    /**
     * Checks each space-separated token on Dispatchers.Default, fills the shared builder and token
     * list, and hands the styled text and error count to the callback on the main thread.
     */
    private fun checkErrorsAndReturnTextWithUnderline(text: String, callback: (text: Spanned, errorCount: Int) -> Unit) {
        // The dialog is shown before the coroutine starts so the per-token progress updates have a
        // dialog to update.
        showProgressDialog()
        CoroutineScope(Dispatchers.Default).launch {
            var errorCount = 0
            errorStringBuilder.clear()
            textWithErrorsList.clear()
            // Splits on single spaces only, so two spaces in a row yield an empty token between
            // them; a line break stays inside its token.
            val words = text.split(" ")
            var i = 0
            var isFirstWord = true
            words.forEach { word ->
                if (!isFirstWord) {
                    errorStringBuilder.append(" ")
                    textWithErrorsList.add(" ")
                }
                isFirstWord = false

                // Each line of the token is looked up in its trimmed lowercase form, but the tagged
                // string keeps the word exactly as typed.
                val isRightWord = word.split("\n").all { vm.findWord(it.trim().lowercase()) }

                // These tag strings must match the ones getTextWithoutTags removes and getHtmlSpan
                // reads, or replacement will stop finding words.
                val htmlStr =if (isRightWord) "<font color='black'>$word</font>"
                else {
                    // Counts tokens, not lines: a token "helo\nwrld" with two unknown lines adds
                    // 1.
                    errorCount+=1
                    "<font color='red'><u>$word</u></font>"
                }
                textWithErrorsList.add(htmlStr)
                errorStringBuilder.append(htmlStr)

                i += 1
                // Reports the share of tokens done; the 3rd of 12 tokens reports 25.
                calculateAndUpdateProgress(i, words.size)
            }

            withContext(Dispatchers.Main) {
                // The dialog is dismissed before the callback runs.
                hideProgressDialog()
                callback.invoke(getHtmlSpan(errorStringBuilder.toString()), errorCount)
            }
        }
    }

    /**
     * Turns only the tags that checkErrorsAndReturnTextWithUnderline writes into colour and
     * underline spans; the rest is not parsed as HTML, so spaces, line breaks, "<" and "&" stay as
     * typed.
     */
    fun getHtmlSpan(textWithTags: String): Spanned {
        val span = SpannableStringBuilder()
        var last = 0
        // DOT_MATCHES_ALL lets a tagged token that holds a line break match as one word; the lazy
        // group stops at the first closing tag.
        Regex("<font color='(black|red)'>(<u>)?(.*?)(</u>)?</font>", RegexOption.DOT_MATCHES_ALL)
            .findAll(textWithTags).forEach { m ->
                span.append(textWithTags, last, m.range.first)
                val start = span.length
                span.append(m.groupValues[3])
                val end = span.length
                // An empty token produces no spans, since a span from start to an equal end would
                // cover nothing.
                if (start < end) {
                    val color = if (m.groupValues[1] == "red") Color.RED else Color.BLACK
                    span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    if (m.groupValues[2].isNotEmpty()) {
                        span.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // Resumes after the match, so "<font color='red'><u>helo</u></font> " gives "helo
                // " with red underline on offsets 0 to 4.
                last = m.range.last + 1
            }
        return span.append(textWithTags, last, textWithTags.length)
    }


    /**
     * Counts unknown words among the space-separated parts of text on Dispatchers.Default and
     * reports the count on the main thread.
     */
    private fun checkErrorsInWord(text: String, callback: (errorCount: Int) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            var errorCount = 0
            val words = text.split(" ")
            for (word in words) {
                val cleanWord = word.trim().lowercase()
                if (!vm.findWord(cleanWord)) {
                    // Stops at the first unknown word, so the count is only ever 0 or 1.
                    errorCount++
                    break
                }
            }

            withContext(Dispatchers.Main) { callback.invoke(errorCount) }
        }
    }

    private fun calculateAndUpdateProgress(index: Int, totalSize: Int) {
        // totalSize is never 0, because split always returns at least one element.
        val progressFloat = (index.toFloat() / totalSize) * 100
        if (progressDialog?.isShowing == true) progressDialog?.updateProgress(progressFloat)
    }

    private fun setWordSelected(word: String) {
        speaker.stopSpeaker()
        // The list is hidden first so a second tap cannot act on the same suggestions.
        b.rvSuggestions.gone()
        // After a check, and while the field still holds its text, the word is replaced inside the
        // tagged token list, which keeps the red and black styling. Otherwise the plain text is
        // tokenised again.
        if (textWithErrorsList.isNotEmpty() &&
            textWithErrorsList.joinToString("") { getTextWithoutTags(it) } == b.etInputText.text.toString()) {
            replaceErrorWord(word)
            return
        }

        // Plain tokens with " " separators, built the same way as textWithErrorsList but with no
        // tags.
        val textWithoutTagsList = arrayListOf<String>()

        CoroutineScope(Dispatchers.Default).launch {
            var isFirstWord = true
            // The plain text reaches getHtmlSpan with no tags, so the field comes back unstyled.
            b.etInputText.text.toString().trim().split(" ").forEach { text ->
                if (!isFirstWord) textWithoutTagsList.add(" ")
                textWithoutTagsList.add(text)
                isFirstWord = false
            }

            // A suggestion chosen without a fresh tap re-reads the word under the cursor, which
            // also resets its start index.
            if (currentClickedWord.isEmpty()) currentClickedWord = getCurrentWord()

            // Offsets count from the first character that the trim above kept.
            var offset = b.etInputText.text.run { length - trimStart().length }
            for (i in textWithoutTagsList.indices) {
                val currentText = getTextWithoutTags(textWithoutTagsList[i])
                // Only the clicked word inside the token under the cursor is replaced. Removing and
                // then adding at the same index keeps the list size, so the indices stay valid.
                val at = currentClickedWordStartIndex - offset
                // startsWith returns false when at is negative or past the end of the token, so
                // only the token that holds the clicked offset can match.
                if (currentText.startsWith(currentClickedWord, at)) {
                    textWithoutTagsList.removeAt(i)
                    textWithoutTagsList.add(i, currentText.replaceRange(at, at + currentClickedWord.length, word))
                }
                // The length before replacement is added, so later tokens keep offsets measured in
                // the old text.
                offset += currentText.length
            }

            errorStringBuilder.clear()
            textWithoutTagsList.forEach {
                errorStringBuilder.append(it)
            }

            withContext(Dispatchers.Main) {
                b.etInputText.setText(getHtmlSpan(errorStringBuilder.toString()))
                // Keeps the cursor inside the new text; a start past the new length moves back to
                // the end.
                while (currentClickedWordStartIndex > b.etInputText.text.length) currentClickedWordStartIndex -= 1
                b.etInputText.setSelection(currentClickedWordStartIndex)
            }
            // These resets run after the main-thread block, which has already used both values.
            currentClickedWord = ""
            currentClickedWordStartIndex = -1
        }
    }

    /**
     * Same offset walk as setWordSelected, but over the tagged tokens. Offset starts at 0 because
     * the field matched the joined tokens exactly and the checked text was trimmed. A replaced
     * token is stored without tags, so it loses its colour while other tokens keep theirs.
     */
    private fun replaceErrorWord(word: String) {
        CoroutineScope(Dispatchers.Default).launch {
            if (currentClickedWord.isEmpty()) currentClickedWord = getCurrentWord()
            var offset = 0
            for (i in textWithErrorsList.indices) {
                val currentText = getTextWithoutTags(textWithErrorsList[i])
                val at = currentClickedWordStartIndex - offset
                if (currentText.startsWith(currentClickedWord, at)) {
                    textWithErrorsList.removeAt(i)
                    textWithErrorsList.add(i, currentText.replaceRange(at, at + currentClickedWord.length, word))
                }
                offset += currentText.length
            }

            errorStringBuilder.clear()
            textWithErrorsList.forEach {
                errorStringBuilder.append(it)
            }

            withContext(Dispatchers.Main) {
                b.etInputText.setText(getHtmlSpan(errorStringBuilder.toString()))
                while (currentClickedWordStartIndex > b.etInputText.text.length) currentClickedWordStartIndex -= 1
                b.etInputText.setSelection(currentClickedWordStartIndex)
            }
            currentClickedWord = ""
            currentClickedWordStartIndex = -1
        }
    }

    private fun getTextWithoutTags(text: String): String {
        // Removes exactly the four tag strings that the check writes; "<font
        // color='red'><u>helo</u></font>" becomes "helo" and a " " entry stays " ".
        return text.replace("<font color='black'>", "")
            .replace("<font color='red'><u>", "")
            .replace("</font>", "")
            .replace("</u>", "")
    }

    /**
     * Finds the first run of word characters whose range, end included, holds the cursor, and
     * records its start. In "hello world" a cursor at 5 gives "hello" and one at 6 gives "world".
     * Apostrophes and hyphens split words, so "don't" with the cursor on "t" gives "t". With no
     * word at the cursor it returns "" and leaves the start index as it was.
     */
    private fun getCurrentWord(): String = b.etInputText.run {
        val editable = text
        val wordpattern: Pattern = Pattern.compile("\\w+")
        val words = wordpattern.matcher(editable)
        while (words.find()) {
            val aWord: String = editable.subSequence(words.start(), words.end()).toString()
            if (selectionStart in words.start()..words.end()) {
                currentClickedWordStartIndex = words.start()
                return aWord
            }
        }
        return ""
    }


    fun hideProgressDialog() {
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    private fun showProgressDialog() {
        // One dialog is created lazily and reused by every later check.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(this)
        }
        progressDialog?.show()
        // Progress resets to 0 each time, because the same dialog instance shows again.
        progressDialog?.updateProgress(0f)
    }

    private fun setTextColor(@ColorRes color: Int) {
        // The colour resource is resolved against the current theme.
        b.etInputText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                color,
                theme
            )
        )
    }

    private fun clearText() = b.run {
        speaker.stopSpeaker()
        // Resets the field colour before emptying it; the emptied text then also runs the
        // afterTextChanged handling.
        setTextColor(R.color.black)
        etInputText.setText("")
        rvSuggestions.gone()
    }

    private fun setSuggestionsCollector() {
        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // afterwards.
        lifecycleScope.launchWhenStarted {
            vm.suggestions.collect {
                // Loading shows the small progress bar; every other state hides it, and only
                // SuggestionState changes the list.
                when (it) {
                    is FlowState.Loading -> {
                        showProgress()
                    }
                    is FlowState.SuggestionState -> {
                        hideProgress()
                        showSuggestions(it.suggestions)
                    }
                    is FlowState.Error -> {
                        hideProgress()
                        showLog("SuggestionsState Error: ${it.error?.message}")
                    }
                    else -> hideProgress()
                }
            }
        }
    }

    fun showProgress() {
        b.progressBar.show()
    }

    fun hideProgress() {
        b.progressBar.gone()
    }

    fun showSuggestions(suggestions: List<SuggestionModel>) = b.run {
        // The adapter gets a mutable copy, so the caller's list is not the one it holds.
        sAdapter.submit(suggestions.toMutableList())
        rvSuggestions.show()
    }

    /**
     * Merges the suggestions from every SuggestionsInfo into one list with id 0, skipping empty
     * strings. When the system gives nothing, it falls back to the view model's character lookup
     * for the same word, so the user still gets a list.
     */
    override fun onGetSuggestions(results: Array<out SuggestionsInfo>?) {
        showLog("onGetSuggestions: ${results?.size}")
        if (results != null) {
            val suggestions = arrayListOf<SuggestionModel>()
            for (i in results.indices) {
                val ssi = results[i]
                for (j in 0 until ssi.suggestionsCount) {
                    val newWord = ssi.getSuggestionAt(j)
                    if (newWord.isNotEmpty()) suggestions.add(SuggestionModel(0, newWord))
                }
            }
            if (suggestions.isEmpty()) {
                if (currentClickedWord.isEmpty()) currentClickedWord = getCurrentWord()
                vm.getSuggestionsByCharacters(currentClickedWord)
            } else showSuggestions(suggestions)
        }
    }

    /**
     * Left empty; this class only sends word-level getSuggestions requests.
     */
    override fun onGetSentenceSuggestions(results: Array<out SentenceSuggestionsInfo>?) {

    }

    override fun onDestroy() {
        // Releases the system spell checker session opened in initSuggestionService.
        spellCheckerSession?.close()
        super.onDestroy()
    }
}
