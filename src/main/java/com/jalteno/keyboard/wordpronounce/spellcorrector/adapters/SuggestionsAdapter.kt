/*
 * Shows suggestion strings in a RecyclerView, one inflated row per SuggestionModel, and passes the
 * name of a tapped row to onItemClicked. The host calls submit to replace the backing list, which
 * redraws every row.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ListitemSuggestionsBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.SuggestionModel

class SuggestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the host and read at tap time, so a later reassignment also affects rows that are
     * already bound. Null means taps do nothing.
     */
    var onItemClicked: ((String) -> Unit)? = null
    var list: MutableList<SuggestionModel> = ArrayList()

    /**
     * Copies the caller's list, so the caller's instance is never emptied or changed here, and
     * rebinds every row.
     */
    fun submit(suggestions: MutableList<SuggestionModel>) {
        list.clear()
        list = ArrayList(suggestions)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VH(ListitemSuggestionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates VH holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class VH(private val binding: ListitemSuggestionsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(m: SuggestionModel) {
            binding.run {
                root.context.run {
                    // Text and a click listener are set only when the name is non-null. The
                    // listener passes that same name string.
                    m.name?.let {
                        tvSuggestion.text = it
                        tvSuggestion.setOnClickListener { _ ->
                            onItemClicked?.invoke(it)
                        }
                    }
                }
            }
        }
    }
}
