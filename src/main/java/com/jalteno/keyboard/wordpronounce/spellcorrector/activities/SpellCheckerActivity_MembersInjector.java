/*
 * Fills the injected fields of a SpellCheckerActivity: the six it inherits from BaseActivity plus
 * its own suggestions adapter. It keeps one provider per field. On injectMembers it fetches a
 * value from each provider and writes it in place. For the inherited fields it reuses
 * BaseActivity_MembersInjector's public static setters, so the assignment logic for those fields
 * lives in one class.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.SuggestionsAdapter;
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.Interstitials;
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.CustomDialog;
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.ExitDialog;
import com.jalteno.keyboard.wordpronounce.spellcorrector.launchers.SttLauncher;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpellCheckerActivity_MembersInjector implements MembersInjector<SpellCheckerActivity> {
  private final Provider<Interstitials> interstitialsProvider;

  private final Provider<PrefHelper> prefsProvider;

  private final Provider<ExitDialog> exitDialogProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<SttLauncher> sttLauncherProvider;

  private final Provider<SuggestionsAdapter> sAdapterProvider;

  /**
   * Only stores the providers. None is queried until injectMembers, so building the injector never
   * calls get.
   */
  public SpellCheckerActivity_MembersInjector(Provider<Interstitials> interstitialsProvider,
      Provider<PrefHelper> prefsProvider, Provider<ExitDialog> exitDialogProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Speaker> speakerProvider,
      Provider<SttLauncher> sttLauncherProvider, Provider<SuggestionsAdapter> sAdapterProvider) {
    this.interstitialsProvider = interstitialsProvider;
    this.prefsProvider = prefsProvider;
    this.exitDialogProvider = exitDialogProvider;
    this.customDialogProvider = customDialogProvider;
    this.speakerProvider = speakerProvider;
    this.sttLauncherProvider = sttLauncherProvider;
    this.sAdapterProvider = sAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SpellCheckerActivity> create(
      Provider<Interstitials> interstitialsProvider, Provider<PrefHelper> prefsProvider,
      Provider<ExitDialog> exitDialogProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Speaker> speakerProvider, Provider<SttLauncher> sttLauncherProvider,
      Provider<SuggestionsAdapter> sAdapterProvider) {
    return new SpellCheckerActivity_MembersInjector(interstitialsProvider, prefsProvider, exitDialogProvider, customDialogProvider, speakerProvider, sttLauncherProvider, sAdapterProvider);
  }

  @Override
  public void injectMembers(SpellCheckerActivity instance) {
    // Inherited fields are filled first, with the same six fields set in the same order that
    // BaseActivity_MembersInjector uses for a plain BaseActivity.
    BaseActivity_MembersInjector.injectInterstitials(instance, interstitialsProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectExitDialog(instance, exitDialogProvider.get());
    BaseActivity_MembersInjector.injectCustomDialog(instance, customDialogProvider.get());
    BaseActivity_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    BaseActivity_MembersInjector.injectSttLauncher(instance, sttLauncherProvider.get());
    // The adapter comes last, so if its provider throws, the inherited fields above are already
    // set.
    injectSAdapter(instance, sAdapterProvider.get());
  }

  /**
   * Assigns sAdapter directly, so that field must not be private in SpellCheckerActivity. A null
   * argument is stored as is.
   */
  public static void injectSAdapter(SpellCheckerActivity instance, SuggestionsAdapter sAdapter) {
    instance.sAdapter = sAdapter;
  }
}
