/*
 * Keeps a single SubtypeManager in a companion field. The private constructor makes init the only
 * way to create one.
 */
package hindi.chat.keyboard.ime.core

import android.content.Context

/**
 * Process-wide holder for the keyboard's subtype (language and layout) handling.
 */
class SubtypeManager private constructor(val context: Context) {

    companion object {
        private var defaultInstance: SubtypeManager? = null

        /**
         * Creates the process-wide instance, replacing any earlier one.
         */
        fun init(context: Context): SubtypeManager {
            // Storing the application context rather than an activity or service keeps a static
            // field from pinning a short-lived component.
            val instance = SubtypeManager(context.applicationContext ?: context)
            defaultInstance = instance
            return instance
        }
    }
}
