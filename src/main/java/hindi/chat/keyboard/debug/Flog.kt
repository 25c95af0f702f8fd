/*
 * Stores one on/off switch and three unsigned settings, all set together by install. Any code can
 * read them, but only install can change them.
 */
package hindi.chat.keyboard.debug

import android.content.Context

/**
 * Keeps the logging settings given at install. Nothing here writes any log.
 */
object Flog {
    var isFloggingEnabled: Boolean = false
        private set
    var flogTopics: UInt = 0u
        private set
    var flogLevels: UInt = 0u
        private set
    var flogOutputs: UInt = 0u
        private set

    /**
     * Overwrites all four values on every call, so a later install fully replaces an earlier one.
     * The context argument is accepted but not kept.
     */
    fun install(
        context: Context,
        isFloggingEnabled: Boolean,
        flogTopics: UInt,
        flogLevels: UInt,
        flogOutputs: UInt
    ) {
        this.isFloggingEnabled = isFloggingEnabled
        this.flogTopics = flogTopics
        this.flogLevels = flogLevels
        this.flogOutputs = flogOutputs
    }
}
