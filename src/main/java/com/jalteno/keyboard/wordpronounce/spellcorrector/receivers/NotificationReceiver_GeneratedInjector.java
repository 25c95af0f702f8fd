/*
 * Declares the hook that injects dependencies into a NotificationReceiver that already exists.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.receivers;

public interface NotificationReceiver_GeneratedInjector {
  void injectNotificationReceiver(NotificationReceiver notificationReceiver);
}
