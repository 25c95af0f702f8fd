/*
 * Passes foreground and background changes of the observed lifecycle to the callback, with true on
 * ON_START and false on ON_STOP.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * The callback runs on every matching event, so repeated starts deliver true again.
 */
class AppLifecycleObserver(private val callback: (Boolean) -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        // app is in foreground
        callback(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // app is in background
        callback(false)
    }
}
