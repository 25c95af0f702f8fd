/*
 * The private constructor makes init the only way to create an AssetManager. init stores the
 * result in a companion field and returns it so callers such as ThemeManager.init can use it.
 */
package hindi.chat.keyboard.res

import android.content.Context

/**
 * Process-wide access to the app's bundled assets.
 */
class AssetManager private constructor(val context: Context) {

    companion object {
        private var defaultInstance: AssetManager? = null

        /**
         * Creates the process-wide instance, replacing any earlier one.
         */
        fun init(context: Context): AssetManager {
            // A second call builds a new instance on the same application context and drops the
            // old one.
            val instance = AssetManager(context.applicationContext ?: context)
            defaultInstance = instance
            return instance
        }
    }
}
