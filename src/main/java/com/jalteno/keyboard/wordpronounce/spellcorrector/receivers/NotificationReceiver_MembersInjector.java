/*
 * Fills a NotificationReceiver's prefHelper field after the receiver has been constructed.
 * injectMembers fetches a PrefHelper from the provider, and the static injectPrefHelper assigns
 * it. Until injectMembers runs, the field keeps whatever value the receiver started with.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.receivers;

import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationReceiver_MembersInjector implements MembersInjector<NotificationReceiver> {
  private final Provider<PrefHelper> prefHelperProvider;

  public NotificationReceiver_MembersInjector(Provider<PrefHelper> prefHelperProvider) {
    this.prefHelperProvider = prefHelperProvider;
  }

  public static MembersInjector<NotificationReceiver> create(
      Provider<PrefHelper> prefHelperProvider) {
    return new NotificationReceiver_MembersInjector(prefHelperProvider);
  }

  @Override
  public void injectMembers(NotificationReceiver instance) {
    // A PrefHelper is requested from the provider on each injection, so whether receivers share
    // one depends on that provider.
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  public static void injectPrefHelper(NotificationReceiver instance, PrefHelper prefHelper) {
    // This is a direct field write, so prefHelper must stay visible to this package under this
    // exact name for the assignment to compile.
    instance.prefHelper = prefHelper;
  }
}
