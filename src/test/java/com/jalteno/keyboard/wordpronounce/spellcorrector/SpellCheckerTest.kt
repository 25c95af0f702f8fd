/*
 * Robolectric tests for the spell checker screen. A check counts the mistakes in a toast and marks
 * each wrong word with a red underline without changing the text. Tapping inside a marked word
 * fills a horizontal suggestions strip, and choosing an entry replaces only that word. Suggestions
 * come either from the system spell checker callback or, when it is absent or gives an empty
 * answer, from a words database. The tests also cover refusing blank input and the copy, share and
 * delete buttons.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.textservice.SuggestionsInfo
import android.widget.TextView
import com.jalteno.keyboard.wordpronounce.spellcorrector.activities.SpellCheckerActivity
import com.jalteno.keyboard.wordpronounce.spellcorrector.adapters.SuggestionsAdapter
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpellCheckerTest {
    /** Runs a check and returns its toast (clicks are blocked for a second after each). */
    private fun check(a: SpellCheckerActivity, text: String): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowToast.reset()
        a.b.etInputText.setText(text)
        a.b.btnCheck.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** The red, underlined words of the field. */
    private fun marked(text: CharSequence): List<String> {
        val s = text as Spanned
        return s.getSpans(0, s.length, UnderlineSpan::class.java).map { u ->
            val st = s.getSpanStart(u); val en = s.getSpanEnd(u)
            assertTrue(s.getSpans(st, en, ForegroundColorSpan::class.java).any { it.foregroundColor == Color.RED })
            s.subSequence(st, en).toString()
        }
    }

    @Test
    fun checkMarksMistakesAndAChosenSuggestionReplacesTheWord() {
        val a = Robolectric.buildActivity(SpellCheckerActivity::class.java).setup().get()
        val text = "The quik brown fox jumpd over the lazzy dog"
        // The checked text stays character for character the same; only spans are added.
        assertEquals("There are 3 mistakes", check(a, text))
        assertEquals(text, a.b.etInputText.text.toString())
        assertEquals(listOf("quik", "jumpd", "lazzy"), marked(a.b.etInputText.text))

        // No system spell checker under Robolectric: suggestions come from the words database.
        assertTrue(a.systemSpellCheckerDisabled)
        // Offset 6 falls inside "quik", which runs from offset 4 to 8.
        a.b.etInputText.setSelection(6)
        a.b.etInputText.performClick()
        val rv = a.b.rvSuggestions
        val adapter = rv.adapter as SuggestionsAdapter
        waitFor { rv.visibility == View.VISIBLE && adapter.itemCount > 1 }
        // Several suggestions stand side by side on the strip, each as wide as its word.
        val shown = (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.right <= rv.width }
        assertTrue("${rv.childCount} laid out, ${shown.size} within ${rv.width}px", shown.size > 1)
        // "quick", fifth in the list, is on the strip without scrolling.
        shown.map { it.findViewById<TextView>(R.id.tvSuggestion) }.first { it.text == "quick" }.performClick()
        waitFor { a.b.etInputText.text.contains("quick") }
        // Only "quik" changes. The other two marks stay on their words, and the strip hides once a
        // choice is made.
        assertEquals("The quick brown fox jumpd over the lazzy dog", a.b.etInputText.text.toString())
        assertEquals(listOf("jumpd", "lazzy"), marked(a.b.etInputText.text))
        assertEquals(View.GONE, rv.visibility)
    }

    /** Taps the field at [at] and picks [word] from the suggestions the tap brings. */
    private fun pick(a: SpellCheckerActivity, at: Int, word: String) {
        val adapter = a.b.rvSuggestions.adapter as SuggestionsAdapter
        a.b.etInputText.setSelection(at)
        a.b.etInputText.performClick()
        waitFor { a.b.rvSuggestions.visibility == View.VISIBLE && adapter.list.any { it.name == word } }
        adapter.onItemClicked!!.invoke(word)
        waitFor { a.b.etInputText.text.contains(word) }
    }

    @Test
    fun aChosenSuggestionReplacesOnlyTheTappedWordInTheTextAsTyped() {
        val a = Robolectric.buildActivity(SpellCheckerActivity::class.java).setup().get()
        // Two spaces and a line break stay; "there" holds the letters of "ther" but is no mistake.
        val text = "Take ther  bags\nthere."
        assertEquals("There are 1 mistakes", check(a, text))
        assertEquals(text, a.b.etInputText.text.toString())
        assertEquals(listOf("ther"), marked(a.b.etInputText.text))
        // Offset 6 is inside "ther". The double space, the line break and the correct word "there"
        // must come through untouched.
        pick(a, 6, "their")
        assertEquals("Take their  bags\nthere.", a.b.etInputText.text.toString())

        // What the user types after a check is kept when a suggestion is chosen.
        assertEquals("There are 1 mistakes", check(a, "Take ther bags"))
        // The text is edited after the check. The pick at offset 6 must still hit "ther" and keep
        // the appended " home".
        a.b.etInputText.text.append(" home")
        pick(a, 6, "their")
        assertEquals("Take their bags home", a.b.etInputText.text.toString())
    }

    @Test
    fun systemSpellCheckerSuggestionsAreListedAndAnEmptyAnswerFallsBackToTheDatabase() {
        val a = Robolectric.buildActivity(SpellCheckerActivity::class.java).setup().get()
        val adapter = a.b.rvSuggestions.adapter as SuggestionsAdapter
        a.b.etInputText.setText("speling")
        a.b.etInputText.setSelection(3)
        // onGetSuggestions is called directly with a result flagged as a typo. The strip must list
        // exactly the given words, in order, and become visible.
        val typo = SuggestionsInfo.RESULT_ATTR_LOOKS_LIKE_TYPO
        a.onGetSuggestions(arrayOf(SuggestionsInfo(typo, arrayOf("spelling", "spieling"))))
        assertEquals(listOf("spelling", "spieling"), adapter.list.map { it.name })
        assertEquals(View.VISIBLE, a.b.rvSuggestions.visibility)

        // An empty suggestion array makes the screen fall back to the database. The test waits for
        // "spelt" and then expects "spell" and "spelling" among the entries.
        a.onGetSuggestions(arrayOf(SuggestionsInfo(typo, arrayOf())))
        waitFor { adapter.list.any { it.name == "spelt" } }
        assertTrue(adapter.list.map { it.name }.containsAll(listOf("spell", "spelling")))
    }

    @Test
    fun capitalsAndPunctuationAreNoMistakesAndEmptyTextIsRefused() {
        val a = Robolectric.buildActivity(SpellCheckerActivity::class.java).setup().get()
        // Whitespace-only text counts as empty and is refused with a toast.
        assertEquals("Please enter text to check spelling!", check(a, "   "))
        // Capitals, commas, an apostrophe and exclamation marks must not count as mistakes, so no
        // spans are added.
        assertEquals("No mistakes found!", check(a, "Hello, World! It's fine."))
        assertEquals(emptyList<String>(), marked(a.b.etInputText.text))
        // The comma after "World" does not make it a mistake, while "Helo" and "teh" are marked
        // without any punctuation.
        assertEquals("There are 2 mistakes", check(a, "Helo World, teh end."))
        assertEquals(listOf("Helo", "teh"), marked(a.b.etInputText.text))
    }

    @Test
    fun copyShareAndDeleteTheTextOrToastWhenEmpty() {
        val a = Robolectric.buildActivity(SpellCheckerActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // With the field empty, each button must give the same toast. A second is idled before
        // each click so none is blocked.
        for (v in listOf(a.b.ivCopy, a.b.ivShare, a.b.ivDelete)) {
            ShadowToast.reset(); looper.idleFor(Duration.ofSeconds(1))
            v.performClick()
            assertEquals("Please enter text!", ShadowToast.getTextOfLatestToast())
        }
        // The padded text shows that copy and share use the trimmed string.
        a.b.etInputText.setText(" hello there ")
        looper.idleFor(Duration.ofSeconds(1))
        a.b.ivCopy.performClick()
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("hello there", clip.getItemAt(0).text.toString())
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast())

        looper.idleFor(Duration.ofSeconds(1))
        a.b.ivShare.performClick()
        // Share wraps the send intent in an ACTION_CHOOSER intent.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("hello there", send.getStringExtra(Intent.EXTRA_TEXT))

        looper.idleFor(Duration.ofSeconds(1))
        a.b.ivDelete.performClick()
        assertEquals("", a.b.etInputText.text.toString())
    }
}
