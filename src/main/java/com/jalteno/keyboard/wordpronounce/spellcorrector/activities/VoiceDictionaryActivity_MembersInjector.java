/*
 * Fills a VoiceDictionaryActivity's fields from seven providers, which are held unresolved from
 * construction until injectMembers runs. Six of the values are handed to
 * BaseActivity_MembersInjector's static setters, and the dictionary adapter is assigned here by
 * injectDAdapter. Each provider's get() is called once per injectMembers call, in field order, so
 * a provider that builds new objects gives each activity its own instances.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.DictionaryAdapter;
import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.Interstitials;
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.CustomDialog;
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.ExitDialog;
import com.jalteno.keyboard.wordpronounce.spellcorrector.launchers.SttLauncher;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceDictionaryActivity_MembersInjector implements MembersInjector<VoiceDictionaryActivity> {
  /**
   * No value is fetched when the provider is stored; get() runs only inside injectMembers.
   */
  private final Provider<Interstitials> interstitialsProvider;

  private final Provider<PrefHelper> prefsProvider;

  private final Provider<ExitDialog> exitDialogProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<SttLauncher> sttLauncherProvider;

  private final Provider<DictionaryAdapter> dAdapterProvider;

  /**
   * Stores all seven providers as given without null checks, so a null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public VoiceDictionaryActivity_MembersInjector(Provider<Interstitials> interstitialsProvider,
      Provider<PrefHelper> prefsProvider, Provider<ExitDialog> exitDialogProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Speaker> speakerProvider,
      Provider<SttLauncher> sttLauncherProvider, Provider<DictionaryAdapter> dAdapterProvider) {
    this.interstitialsProvider = interstitialsProvider;
    this.prefsProvider = prefsProvider;
    this.exitDialogProvider = exitDialogProvider;
    this.customDialogProvider = customDialogProvider;
    this.speakerProvider = speakerProvider;
    this.sttLauncherProvider = sttLauncherProvider;
    this.dAdapterProvider = dAdapterProvider;
  }

  /**
   * Same as the constructor with the same parameter order, but returns the MembersInjector
   * interface so callers depend only on that type.
   */
  public static MembersInjector<VoiceDictionaryActivity> create(
      Provider<Interstitials> interstitialsProvider, Provider<PrefHelper> prefsProvider,
      Provider<ExitDialog> exitDialogProvider, Provider<CustomDialog> customDialogProvider,
      Provider<Speaker> speakerProvider, Provider<SttLauncher> sttLauncherProvider,
      Provider<DictionaryAdapter> dAdapterProvider) {
    return new VoiceDictionaryActivity_MembersInjector(interstitialsProvider, prefsProvider, exitDialogProvider, customDialogProvider, speakerProvider, sttLauncherProvider, dAdapterProvider);
  }

  /**
   * A provider that throws stops injection partway, leaving the fields after it unset; fields set
   * before it keep their new values.
   */
  @Override
  public void injectMembers(VoiceDictionaryActivity instance) {
    BaseActivity_MembersInjector.injectInterstitials(instance, interstitialsProvider.get());
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    BaseActivity_MembersInjector.injectExitDialog(instance, exitDialogProvider.get());
    BaseActivity_MembersInjector.injectCustomDialog(instance, customDialogProvider.get());
    BaseActivity_MembersInjector.injectSpeaker(instance, speakerProvider.get());
    BaseActivity_MembersInjector.injectSttLauncher(instance, sttLauncherProvider.get());
    // The adapter is the only value this class assigns itself; the other six go through
    // BaseActivity_MembersInjector.
    injectDAdapter(instance, dAdapterProvider.get());
  }

  /**
   * Writes the field directly, so dAdapter must be visible from this package; a null argument is
   * stored as null.
   */
  public static void injectDAdapter(VoiceDictionaryActivity instance, DictionaryAdapter dAdapter) {
    instance.dAdapter = dAdapter;
  }
}
