/*
 * Builds an anchored adaptive banner size for the current orientation, using the full display
 * width in dp as the ad width.
 */
package hindi.chat.keyboard.ads

import android.content.Context
import android.util.DisplayMetrics

import com.google.android.gms.ads.AdSize

class AdaptiveAds(private var context: Context) {
    fun getAdSize(): AdSize {
        // Use the full screen width, converted to dp, as the ad width.
        val displayMetrics: DisplayMetrics = context.applicationContext.resources.displayMetrics
        val adWidthPixels: Int =
            displayMetrics.widthPixels
        val density: Float = displayMetrics.density
        // For example, 1080 px at density 2.75 gives 392.7 dp, which is truncated to 392.
        val adWidth: Int = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context,
            adWidth
        )
    }
}
