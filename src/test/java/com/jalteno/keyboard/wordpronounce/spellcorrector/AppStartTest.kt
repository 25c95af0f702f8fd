/*
 * Checks that starting the Application builds both dependency-injection containers. It also checks
 * that an activity gets its preferences, speaker and interstitial fields injected.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.SpeechSettingActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.app.SpellCheckerApp
import com.jalteno.keyboard.wordpronounce.spellcorrector.app.SpellCheckerApp_HiltComponents
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationBuildsItsComponentsAndInjectsActivities() {
        val app = RuntimeEnvironment.getApplication() as SpellCheckerApp
        // The Hilt singleton component is reached through the holder interface that the generated
        // application implements.
        assertTrue((app as dagger.hilt.internal.GeneratedComponentManagerHolder).generatedComponent() is SpellCheckerApp_HiltComponents.SingletonC)
        assertNotNull(app.appOpenAd)

        val deadline = System.currentTimeMillis() + 10_000
        // The Koin global context may not exist yet when the application is created, so the test
        // polls every 20 ms for up to 10 seconds before asserting.
        while (GlobalContext.getOrNull() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(GlobalContext.getOrNull())

        // setup() runs create, start, postCreate, resume and visible, so field injection is done
        // by the time get() returns.
        val activity = Robolectric.buildActivity(SpeechSettingActivity::class.java).setup().get()
        assertNotNull(activity.prefs)
        assertNotNull(activity.speaker)
        assertNotNull(activity.interstitials)
    }
}
