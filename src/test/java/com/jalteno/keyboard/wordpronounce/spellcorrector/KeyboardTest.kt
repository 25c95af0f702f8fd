/*
 * Runs the app's input method service under Robolectric, bound to a real EditText's input
 * connection. Keys are fed through onKey and views in the input view are clicked. The tests cover
 * shift and delete, suggestions, the tool buttons that start app screens, layout switching, the
 * enter key, theme backgrounds, emoji and voice input. start() must run before the other helpers,
 * because they read ime and input.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.content.Intent
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.ProCheckerActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.SpellCheckerActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.TextTranslatorActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.ThemesActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.VoiceDictionaryActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.ime.KeyCodes
import com.jalteno.keyboard.wordpronounce.spellcorrector.ime.MyIME
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance has one editor, and every start() binds the service to it again.
     */
    private val editor = EditText(app)
    private lateinit var ime: MyIME
    private lateinit var input: View

    /** Creates the keyboard service, binds it to [editor] and shows its input view. */
    private fun start() {
        // The steps follow the system's order: create the service, build its view, open a
        // connection to the editor, then start the input view. Calling onStartInputView again
        // later reapplies the editor's settings, which the theme test relies on.
        ime = Robolectric.buildService(MyIME::class.java).create().get()
        input = ime.onCreateInputView()
        val ei = EditorInfo()
        // The editor fills the EditorInfo when it creates its connection, so the inputType and
        // imeOptions set on the editor reach the keyboard.
        ime.onCreateInputMethodInterface().startInput(editor.onCreateInputConnection(ei), ei)
        ime.onStartInputView(ei, false)
    }

    /**
     * Each code is sent as a separate key press whose only key code is itself.
     */
    private fun type(vararg codes: Int) = codes.forEach { ime.onKey(it, intArrayOf(it)) }

    /** Lays the input view out and returns the visible texts of a list's rows. */
    private fun rows(id: Int): List<TextView> {
        // A height spec of 0 means unspecified, so the lists measure at 1080 px wide and as tall
        // as their rows need. Every child is cast to TextView.
        input.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        input.layout(0, 0, 1080, input.measuredHeight)
        val list = input.findViewById<ViewGroup>(id)
        return (0 until list.childCount).map { list.getChildAt(it) as TextView }
    }

    /**
     * The first three labels identify the layout: q w e for letters, 1 2 3 for symbols, ~ ` | for
     * shifted symbols.
     */
    private fun labels() = input.findViewById<KeyboardView>(android.R.id.keyboardView).keyboard.keys
        .mapNotNull { it.label?.toString() }.take(3)

    @Test
    fun typesWordWithShiftAndDeleteThenPicksSuggestion() {
        start()
        // Shift stays on until it is pressed again. SHIFT h gives H, SHIFT turns it off, e l l x
        // gives Hellx, and delete leaves Hell.
        type(KeyCodes.SHIFT, 'h'.code, KeyCodes.SHIFT, 'e'.code, 'l'.code, 'l'.code, 'x'.code, Keyboard.KEYCODE_DELETE)
        assertEquals("Hell", editor.text.toString())

        val suggestions = rows(R.id.rvSuggestions)
        // Suggestions list the typed word as is, then its lowercase form, then a completion.
        assertEquals(listOf("Hell", "hell", "hello"), suggestions.take(3).map { it.text.toString() })
        suggestions[2].performClick()
        // Picking a suggestion replaces the current word and adds a space, so Hell becomes "hello
        // ".
        assertEquals("hello ", editor.text.toString())
    }

    @Test
    fun toolButtonsOpenTheirScreensFromKeyboard() {
        start()
        // The goto extra must equal the button's 1-based position in this list, so reordering the
        // list changes the expected values.
        val tools = listOf(R.id.ivSpellChecker to SpellCheckerActivity::class, R.id.ivProChecker to ProCheckerActivity::class,
            R.id.ivTextTranslator to TextTranslatorActivity::class, R.id.ivVoiceDictionary to VoiceDictionaryActivity::class,
            R.id.ivThemes to ThemesActivity::class)
        tools.forEachIndexed { i, (id, screen) ->
            input.findViewById<View>(id).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(screen.java.name, started.component?.className)
            assertEquals(i + 1, started.getIntExtra("goto", 0))
            assertTrue(started.getBooleanExtra("fromKeyboard", false))
            // NEW_TASK is required because the start comes from a service, not from an activity.
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
    }

    @Test
    fun keysSwitchKeyboardsAndEnterFollowsTheEditor() {
        // action stays -1 unless the editor's action listener fires.
        var action = -1
        editor.inputType = InputType.TYPE_CLASS_TEXT
        editor.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editor.setOnEditorActionListener { _, a, _ -> action = a; true }
        start()
        assertEquals(listOf("q", "w", "e"), labels())
        // Shift is turned on before switching to symbols, and it is still on when letters return.
        type(KeyCodes.SHIFT, KeyCodes.SYMBOLS)
        assertEquals(listOf("1", "2", "3"), labels())
        type('1'.code, KeyCodes.SYMBOLSSHIFT)
        assertEquals(listOf("~", "`", "|"), labels())
        // After QWERTY, a comes out as A because shift is still set. The text becomes 1~A plus a
        // space, and DONE sends the search action instead of inserting text.
        type('~'.code, KeyCodes.QWERTY, 'a'.code, KeyCodes.space, Keyboard.KEYCODE_DONE)
        assertEquals(listOf("q", "w", "e"), labels())
        assertEquals("1~A ", editor.text.toString())
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)

        // A multi-line editor has no enter action: enter starts a new line.
        editor.setText("")
        // Multi-line input makes DONE insert a newline, so a, DONE, b gives a\nb.
        editor.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        action = -1
        // start() runs again so the service sees the new inputType.
        start()
        type('a'.code, Keyboard.KEYCODE_DONE, 'b'.code)
        assertEquals("a\nb", editor.text.toString())
        assertEquals(-1, action)
    }

    @Test
    fun chosenThemeSetsKeyboardBackgroundWhenKeyboardStarts() {
        start()
        // Before any theme is chosen, the background comes from the default colour resource.
        assertEquals(R.color.defaultThemeBackgroundColor, shadowOf(input.background).createdFromResId)
        PrefHelper(app).setSelectedThemeName("theme3")
        // Saving theme3 has no effect until onStartInputView runs again with the current editor.
        ime.onStartInputView(ime.currentInputEditorInfo, false)
        // theme3 maps to the kb3_background drawable.
        assertEquals(R.drawable.kb3_background, shadowOf(input.background).createdFromResId)
    }

    @Test
    fun emojiAndMicTypeIntoEditor() {
        start()
        input.findViewById<View>(R.id.ivEmoji).performClick()
        // The emoji panel replaces the key grid, which becomes GONE.
        assertEquals(View.GONE, input.findViewById<View>(android.R.id.keyboardView).visibility)
        val smile = rows(android.R.id.list)[0]
        smile.performClick()
        smile.performClick()
        type(Keyboard.KEYCODE_DELETE)
        // Two clicks insert the emoji twice, and one delete removes a whole surrogate pair,
        // leaving one emoji of two UTF-16 units.
        assertEquals("\uD83D\uDE00", editor.text.toString())

        input.findViewById<View>(R.id.ivMic).performClick()
        val listening = input.findViewById<TextView>(R.id.tvText)
        assertEquals(View.VISIBLE, listening.visibility)
        // The listening label is visible while the recognizer runs.
        assertEquals(app.getString(R.string.listening), listening.text.toString())
        val heard = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning")) }
        // The shadow recognizer delivers results only when the test triggers them. The first
        // phrase is inserted after the emoji, and the label hides.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard)
        assertEquals(View.GONE, listening.visibility)
        assertEquals("\uD83D\uDE00good morning", editor.text.toString())
    }
}
