/*
 * Tests use these to steer connectivity and to wait on asynchronous app work; results of
 * background work reach the screen only through main-looper callbacks, so waiting means sleeping
 * in real time and then draining that looper, over and over.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Online (Wi-Fi) or offline, as the app's isInternetConnected reads it. */
fun setOnline(online: Boolean) {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    // Offline is a network with no transport type, not a missing network.
    if (online) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper until what() holds: work on background threads (network, database). */
fun waitFor(what: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!what()) {
        // Fails after 30 s of wall time, naming the latest toast.
        assertTrue("timed out " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end)
        Thread.sleep(20)
        idle()
    }
}
