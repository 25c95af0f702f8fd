/*
 * Lists keyboard themes through a ListAdapter, mixing theme rows with native ad rows chosen by
 * each item's viewType. getItemViewType maps each item to ThemeVH or AdVH. ThemeVH marks the theme
 * whose name matches the one stored in PrefHelper. A tap stores the new name, rebinds every row so
 * the mark moves, then calls onThemeSelected. AdVH reads activity at bind time and keeps the
 * loaded NativeAd so later binds pass it back. DIFF keys items by name plus viewType.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.NativeHandler
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ListitemThemesBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.ThemeModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.getThemesNativeId
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show

/**
 * Lists the keyboard themes. Items with viewType 1 are native ad rows. Choosing a theme saves its
 * name and calls onThemeSelected.
 */
class ThemesAdapter(private val prefHelper: PrefHelper) :
    ListAdapter<ThemeModel, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Hosts the ad rows; with no activity the ad rows stay hidden.
     */
    var activity: Activity? = null
    var onThemeSelected: (() -> Unit)? = null

    /**
     * Loaded once and reused when an ad row is bound again.
     */
    private var nativeAd: NativeAd? = null

    override fun getItemViewType(position: Int): Int {
        // Any viewType other than the ad value maps to itemViewType, so every other item gets a
        // theme row.
        return if (getItem(position).viewType == NativeHandler.adViewType) NativeHandler.adViewType
        else NativeHandler.itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == NativeHandler.adViewType) {
            AdVH(inflater.inflate(R.layout.listitem_ad, parent, false))
        } else {
            ThemeVH(ListitemThemesBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ThemeVH -> holder.bind(getItem(position))
            is AdVH -> holder.bind()
        }
    }

    inner class ThemeVH(private val binding: ListitemThemesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(m: ThemeModel) {
            binding.run {
                // A themeBanner of 0 is skipped, since 0 is never a valid resource ID.
                if (m.themeBanner != 0) ivThumbnail.setImageResource(m.themeBanner)
                // The saved name is matched ignoring case, as ThemesRepository.getTheme does.
                if (m.themeName.equals(prefHelper.getSelectedThemeName(), ignoreCase = true)) {
                    clSelected.show()
                } else {
                    clSelected.gone()
                }
                root.setOnClickListener {
                    prefHelper.setSelectedThemeName(m.themeName)
                    // Every row is rebound, not just the old and new selection, because the
                    // adapter does not track which position held the previous choice.
                    notifyDataSetChanged()
                    // Called after the name is saved, so a listener that reads PrefHelper sees the
                    // new selection.
                    onThemeSelected?.invoke()
                }
            }
        }
    }

    inner class AdVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without mainAdFrame fail when the holder is created, not later at
         * bind.
         */
        private val adFrame = view.findViewById<FrameLayout>(R.id.mainAdFrame)!!

        fun bind() {
            val a = activity
            // The ad shows only when the themes slot is on (exactly 1) and the device is online.
            if (a == null || RemoteDataConfig.remoteAdSettings.nativeThemes.value != 1
                || !a.isInternetConnected()
            ) {
                adFrame.gone()
                return
            }
            adFrame.show()
            // The cached nativeAd is passed in, null on the first bind, and onAdLoaded stores the
            // result so later binds pass that ad in.
            NativeHandler.loadNativeAd(
                a,
                adFrame,
                R.layout.layout_native_ad_small,
                R.layout.layout_native_ad_small_shimmer,
                a.getThemesNativeId(),
                nativeAd
            , onAdLoaded = { nativeAd = it })
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ThemeModel>() {
            override fun areItemsTheSame(oldItem: ThemeModel, newItem: ThemeModel): Boolean {
                // Identity needs both fields, so an ad item and a theme item with the same name
                // are different items.
                return oldItem.themeName == newItem.themeName && oldItem.viewType == newItem.viewType
            }

            override fun areContentsTheSame(oldItem: ThemeModel, newItem: ThemeModel): Boolean {
                // Uses ThemeModel.equals, so any difference equals detects makes that row rebind.
                return oldItem == newItem
            }
        }
    }
}
