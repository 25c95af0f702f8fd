package com.jalteno.keyboard.wordpronounce.spellcorrector.utils

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import java.util.Locale

/**
 * Text-to-speech wrapper. The engine starts on construction and reports through onInit; a request
 * made before that callback waits and is spoken once init succeeds (only the latest one is kept).
 * After stopSpeaker(true) the engine is released, and the next request starts a new one.
 */
class Speaker(private val context: Context) : TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    private var isReady = false
    private var initFailed = false
    private var pending: Utterance? = null

    private class Utterance(
        val text: String,
        val code: String,
        val pitch: Float,
        val speed: Float,
        val volume: Float
    )

    init {
        startEngine()
    }

    private fun startEngine() {
        isReady = false
        initFailed = false
        // onInit may in rare cases run inside this constructor call, before tts is assigned.
        tts = TextToSpeech(context, this)
        if (isReady) speakPending()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            isReady = true
            if (tts != null) speakPending()
        } else {
            // No usable engine: the waiting request is dropped and the next one starts a new
            // engine.
            isReady = false
            initFailed = true
            pending = null
        }
    }

    /**
     * Speaks with normal pitch, speed and full volume. code is a locale tag such as "en-US".
     */
    fun speakText(text: String, code: String) {
        speakText(text, code, 1f, 1f, 1f)
    }

    /**
     * pitch and speed are multipliers (1.0 is normal); volume runs from 0.0 (silent) to 1.0.
     */
    fun speakText(text: String, code: String, pitch: Float, speed: Float, volume: Float) {
        pending = Utterance(text, code, pitch, speed, volume)
        if (tts == null || initFailed) {
            release()
            startEngine()
        } else if (isReady) {
            speakPending()
        }
    }

    private fun speakPending() {
        val u = pending ?: return
        val engine = tts ?: return
        pending = null
        engine.setLanguage(Locale.forLanguageTag(u.code.replace('_', '-')))
        engine.setPitch(u.pitch)
        engine.setSpeechRate(u.speed)
        val params = Bundle()
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, u.volume.coerceIn(0f, 1f))
        engine.speak(u.text, TextToSpeech.QUEUE_FLUSH, params, UTTERANCE_ID)
    }

    /**
     * Stops any speech and drops a request still waiting for init. With release, the engine is
     * also shut down.
     */
    fun stopSpeaker(release: Boolean = false) {
        pending = null
        tts?.stop()
        if (release) release()
    }

    private fun release() {
        tts?.shutdown()
        tts = null
        isReady = false
    }

    companion object {
        private const val UTTERANCE_ID = "speakerUtterance"
    }
}
