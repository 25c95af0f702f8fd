/*
 * Hilt module for the activity component that builds the list adapters and the speech launcher;
 * these providers carry no scope, so each injection receives a new instance.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.di

import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.SuggestionsAdapter
import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.ThemesAdapter
import com.jalteno.keyboard.wordpronounce.spellcorrector.launchers.SttLauncher
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {
    @Provides
    fun provideThemesAdapter(prefHelper: PrefHelper): ThemesAdapter {
        return ThemesAdapter(prefHelper)
    }

    @Provides
    fun provideSuggestionsAdapter(): SuggestionsAdapter {
        return SuggestionsAdapter()
    }

    @Provides
    fun provideSttLauncher(): SttLauncher {
        return SttLauncher()
    }
}
