/*
 * Shows a list of keyboard themes loaded by the view model, with a progress bar while it loads.
 * onCreate builds the binding and may show an interstitial. It then wires the injected adapter and
 * starts collecting theme states before it calls loadThemes. Each list of themes is copied, gets a
 * native ad row or has ad rows removed, and is submitted to the adapter. Picking a theme shows a
 * toast and closes the screen.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.ThemesAdapter
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.NativeHandler
import com.jalteno.keyboard.wordpronounce.spellcorrector.config.RemoteDataConfig
import com.jalteno.keyboard.wordpronounce.spellcorrector.databinding.ActivityThemesBinding
import com.jalteno.keyboard.wordpronounce.spellcorrector.flowstates.FlowState
import com.jalteno.keyboard.wordpronounce.spellcorrector.models.ThemeModel
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.isInternetConnected
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.show
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showToast
import com.jalteno.keyboard.wordpronounce.spellcorrector.viewmodels.ThemeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemesActivity : Hilt_ThemesActivity() {
    @Inject
    lateinit var adapter: ThemesAdapter
    lateinit var b: ActivityThemesBinding
    private val vm by viewModels<ThemeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b = ActivityThemesBinding.inflate(layoutInflater)
        val gotoVal = intent.getIntExtra("goto", 0)
        // The interstitial is skipped when "fromKeyboard" is true or when "goto" is missing,
        // because a missing "goto" defaults to 0.
        if (gotoVal > 0 && !intent.getBooleanExtra("fromKeyboard", false)) 
            showInterstitial() 
        setContentView(b.root)
        setToolbar(b.toolbarIncluded.toolbar)
        b.toolbarIncluded.toolbarTitle.setText(getString(R.string.keyboard_themes))
        showNavigationUp()
        initAdapter()
        setCollector()
        vm.loadThemes()
    }

    private fun initAdapter() {
        b.rvThemes.layoutManager = LinearLayoutManager(this)
        adapter.activity = this
        b.rvThemes.adapter = adapter
        // finish() runs after the toast, so picking a theme closes this screen.
        adapter.onThemeSelected = {
            showToast("Theme applied successfully!")
            finish()
        }
    }

    private fun setCollector() {
        // Collection runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            vm.themes.collect { state ->
                when (state) {
                    is FlowState.ThemesState -> {
                        b.progressBar.gone(); b.rvThemes.show()
                        // The list is copied so that the ad row can be added or removed without
                        // changing the list held by the state.
                        val list = state.themes.toMutableList()
                        // Insert a native ad slot at position 1, or drop ad slots when ads are off or offline
                        if (RemoteDataConfig.remoteAdSettings.nativeThemes.value == 1 && isInternetConnected()) {
                            // Index 1 places the ad after the first theme. This needs at least one
                            // theme in the list.
                            list.add(1, ThemeModel("ad", viewType = NativeHandler.adViewType))
                        } else {
                            // Ads are off or there is no connection here, so no ad rows reach the
                            // adapter.
                            list.removeIf { it.viewType == NativeHandler.adViewType }
                        }
                        adapter.submitList(list)
                    }
                    is FlowState.Loading -> { b.rvThemes.gone(); b.progressBar.show() }
                    is FlowState.Error -> {
                        // Both views are hidden, so only the toast remains. If the error or its
                        // message is null, the toast text ends in "null".
                        b.rvThemes.gone(); b.progressBar.gone()
                        showToast("Could not load themes: ${state.error?.message}")
                    }
                    else -> { b.progressBar.gone(); b.rvThemes.gone() }
                }
            }
        }
    }
}
