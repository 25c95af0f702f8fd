/*
 * Fills six injected fields of a BaseActivity from Dagger providers. The constructor or create
 * keeps one provider per field. injectMembers asks each provider for a value once and hands it to
 * the matching static setter, which writes the field directly. The static setters are public so
 * that subclass injectors in this package can reuse them for the fields they inherit.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities;

import com.jalteno.keyboard.wordpronounce.spellcorrector.ads.Interstitials;
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.CustomDialog;
import com.jalteno.keyboard.wordpronounce.spellcorrector.dialogs.ExitDialog;
import com.jalteno.keyboard.wordpronounce.spellcorrector.launchers.SttLauncher;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.Speaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Interstitials> interstitialsProvider;

  private final Provider<PrefHelper> prefsProvider;

  private final Provider<ExitDialog> exitDialogProvider;

  private final Provider<CustomDialog> customDialogProvider;

  private final Provider<Speaker> speakerProvider;

  private final Provider<SttLauncher> sttLauncherProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs.
   */
  public BaseActivity_MembersInjector(Provider<Interstitials> interstitialsProvider,
      Provider<PrefHelper> prefsProvider, Provider<ExitDialog> exitDialogProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Speaker> speakerProvider,
      Provider<SttLauncher> sttLauncherProvider) {
    this.interstitialsProvider = interstitialsProvider;
    this.prefsProvider = prefsProvider;
    this.exitDialogProvider = exitDialogProvider;
    this.customDialogProvider = customDialogProvider;
    this.speakerProvider = speakerProvider;
    this.sttLauncherProvider = sttLauncherProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds, typed as MembersInjector
   * so callers depend only on that interface.
   */
  public static MembersInjector<BaseActivity> create(Provider<Interstitials> interstitialsProvider,
      Provider<PrefHelper> prefsProvider, Provider<ExitDialog> exitDialogProvider,
      Provider<CustomDialog> customDialogProvider, Provider<Speaker> speakerProvider,
      Provider<SttLauncher> sttLauncherProvider) {
    return new BaseActivity_MembersInjector(interstitialsProvider, prefsProvider, exitDialogProvider, customDialogProvider, speakerProvider, sttLauncherProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are set in declaration order, and every get call happens here. If one provider
    // throws, the fields after it keep whatever values they held before.
    injectInterstitials(instance, interstitialsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectExitDialog(instance, exitDialogProvider.get());
    injectCustomDialog(instance, customDialogProvider.get());
    injectSpeaker(instance, speakerProvider.get());
    injectSttLauncher(instance, sttLauncherProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field in BaseActivity must be
   * visible to this package. The same holds for each setter below, and a null argument is stored
   * as is.
   */
  public static void injectInterstitials(BaseActivity instance, Interstitials interstitials) {
    instance.interstitials = interstitials;
  }

  public static void injectPrefs(BaseActivity instance, PrefHelper prefs) {
    instance.prefs = prefs;
  }

  public static void injectExitDialog(BaseActivity instance, ExitDialog exitDialog) {
    instance.exitDialog = exitDialog;
  }

  public static void injectCustomDialog(BaseActivity instance, CustomDialog customDialog) {
    instance.customDialog = customDialog;
  }

  public static void injectSpeaker(BaseActivity instance, Speaker speaker) {
    instance.speaker = speaker;
  }

  public static void injectSttLauncher(BaseActivity instance, SttLauncher sttLauncher) {
    instance.sttLauncher = sttLauncher;
  }
}
