/*
 * Shows dictionary meanings in a RecyclerView, one row per Meaning, and voices their definitions
 * and examples through the injected Speaker. updateList replaces the backing list, and
 * onBindViewHolder hands each Meaning to VH.bind. bind builds the definition, example and synonym
 * sections and hides the empty ones. Synonym cell widths come from a callback the host installs
 * with setOnGetGridTextViewWidth. stopSpeaker passes the host's release flag on to the same
 * Speaker that the rows' click listeners use.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ListitemDictionaryBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.dictionaryModel.Meaning
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import javax.inject.Inject

/**
 * One row per meaning: part of speech, its definitions, examples and synonyms. Definitions and
 * examples are spoken in US English through this adapter's own Speaker.
 */
class DictionaryAdapter @Inject constructor(private val speaker: Speaker) :
    RecyclerView.Adapter<DictionaryAdapter.VH>() {

    /**
     * Only updateList writes this list. addAll copies the caller's elements, so later changes to
     * the caller's List do not reach the rows.
     */
    private val list: ArrayList<Meaning> = ArrayList()

    /**
     * Turns a fraction of the window width into pixels, for the synonym cells.
     */
    private var onGetGridTextViewWidth: ((Float) -> Int)? = null

    fun setOnGetGridTextViewWidth(callback: (Float) -> Int) {
        onGetGridTextViewWidth = callback
    }

    /**
     * Copies the meanings and rebinds every row; speech of the old list is stopped.
     */
    fun updateList(meanings: List<Meaning>) {
        // Speech is stopped before the list changes, because the click listeners on the old rows
        // speak text from the old meanings.
        speaker.stopSpeaker()
        list.clear()
        list.addAll(meanings)
        notifyDataSetChanged()
    }

    /**
     * The default false only stops speech; true is passed to Speaker.stopSpeaker as its release
     * argument.
     */
    fun stopSpeaker(release: Boolean = false) {
        speaker.stopSpeaker(release)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ListitemDictionaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VH(private val binding: ListitemDictionaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(m: Meaning) {
            binding.run {
                // Fields may be missing from the JSON, so each is read as nullable.
                val definitions = m.definitions.orEmpty()
                type.text = m.partOfSpeech.orEmpty()

                // Blank entries are dropped, so definitions "a" and "" give defTexts ["a"], which
                // numbered then returns without a number.
                val defTexts = definitions.map { it.definition.orEmpty() }.filter { it.isNotBlank() }
                val exampleTexts = definitions.map { it.example.orEmpty() }.filter { it.isNotBlank() }
                // Synonyms from every definition are merged, blanks removed and repeats dropped in
                // first-seen order: ["big","large"] and ["large","huge"] give big, large, huge.
                val synonyms = definitions.flatMap { it.synonyms.orEmpty() }
                    .filter { it.isNotBlank() }.distinct()

                if (defTexts.isEmpty()) {
                    definitionLayout.gone()
                } else {
                    // show is called again because a recycled holder may have been hidden while
                    // bound to an earlier meaning.
                    definitionLayout.show()
                    definition.text = numbered(defTexts)
                    // The listener is replaced on each bind and captures this row's defTexts, so
                    // it speaks the current meaning's lines joined by newlines, without the
                    // numbers.
                    ivSpeakDefinition.setOnClickListener {
                        speaker.speakText(defTexts.joinToString("\n"), LANGUAGE_CODE)
                    }
                }

                if (exampleTexts.isEmpty()) {
                    exampleLayout.gone()
                } else {
                    exampleLayout.show()
                    example.text = numbered(exampleTexts)
                    ivSpeakExample.setOnClickListener {
                        speaker.speakText(exampleTexts.joinToString("\n"), LANGUAGE_CODE)
                    }
                }

                // Cleared on every bind, before the empty check, so a recycled row never keeps or
                // piles up synonym cells from another meaning.
                gridSynonyms.removeAllViews()
                if (synonyms.isEmpty()) {
                    llSynonyms.gone()
                } else {
                    llSynonyms.show()
                    // With no callback set, cells use WRAP_CONTENT. A callback that scales 0.25 by
                    // a 1080 px width would return 270.
                    val cellWidth = onGetGridTextViewWidth?.invoke(SYNONYM_WIDTH_PERCENT)
                        ?: ViewGroup.LayoutParams.WRAP_CONTENT
                    synonyms.forEach { word ->
                        val tv = TextView(root.context)
                        tv.text = word
                        tv.setTextColor(
                            ResourcesCompat.getColor(
                                root.resources, R.color.textColorPrimary, root.context.theme
                            )
                        )
                        // These paddings are raw pixels, not dp.
                        tv.setPadding(4, 4, 4, 4)
                        val params = GridLayout.LayoutParams()
                        params.width = cellWidth
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        tv.layoutParams = params
                        gridSynonyms.addView(tv)
                    }
                }
            }
        }
    }

    /**
     * A single text stays as it is; several are numbered one per line: "1. a\n2. b".
     */
    private fun numbered(texts: List<String>): String {
        // An empty list never reaches here, because both callers return early on isEmpty.
        if (texts.size == 1) return texts[0]
        return texts.mapIndexed { i, t -> "${i + 1}. $t" }.joinToString("\n")
    }

    companion object {
        /**
         * Passed to Speaker.speakText with every text spoken.
         */
        private const val LANGUAGE_CODE = "en-US"
        // Three cells per grid row take 75% of the window width.
        private const val SYNONYM_WIDTH_PERCENT = 0.25f
    }
}
