/*
 * Builds a single ThemeManager through init, pairing the application context with an AssetManager
 * the caller passes in. Because AssetManager's constructor is private, that argument has to come
 * from AssetManager.init, which therefore runs first.
 */
package hindi.chat.keyboard.ime.theme

import android.content.Context
import hindi.chat.keyboard.res.AssetManager

/**
 * Process-wide holder for keyboard themes, which it reads through the given AssetManager.
 */
class ThemeManager private constructor(val context: Context, val assetManager: AssetManager) {

    companion object {
        private var defaultInstance: ThemeManager? = null

        /**
         * Creates the process-wide instance, replacing any earlier one.
         */
        fun init(context: Context, assetManager: AssetManager): ThemeManager {
            // The asset manager is stored as given. Only the context is exchanged for the
            // application context when one exists.
            val instance = ThemeManager(context.applicationContext ?: context, assetManager)
            defaultInstance = instance
            return instance
        }
    }
}
