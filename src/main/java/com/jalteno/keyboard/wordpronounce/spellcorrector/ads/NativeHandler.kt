/*
 * Fills a FrameLayout with a native ad. Either an already loaded NativeAd is shown directly, or a
 * shimmer placeholder is shown while a new ad is requested. loadNativeAd drives this path:
 * getNativeAd builds the AdLoader and reports success or failure, setAdView inflates the ad layout
 * and binds it through populateNativeAdView, and showShimmer puts the placeholder in place. When
 * the load fails, the container is emptied and hidden. The ad layouts passed in must have a
 * NativeAdView root and contain the ids the binding looks up.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.ads

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalteno.keyboard.wordpronounce.spellcorrector.R
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.gone
import com.jalteno.keyboard.wordpronounce.spellcorrector.utils.showLog

object NativeHandler {
    const val itemViewType = 0
    const val adViewType = 1

    /**
     * Passing na reuses that ad without any request. Otherwise onAdLoaded receives the new ad
     * before it is shown, so the caller can keep it and pass it back as na later. onShimFailed
     * runs only after the container has been cleared and hidden.
     */
    fun loadNativeAd(
        context: Activity,
        container: FrameLayout,
        mainLayoutRes: Int,
        shimmerLayoutRes: Int,
        id: String,
        na: NativeAd? = null,
        onAdLoaded : ((NativeAd)->Unit)? = null,
        onShimFailed: (() -> Unit)? = null
    ) = with(context) {
        if (na != null) {
            setAdView(context, container, mainLayoutRes, na)
        } else {
            // The shimmer fills the container until setAdView replaces it or the failure path
            // removes it.
            showShimmer(context, container, shimmerLayoutRes)
            getNativeAd(id, {
                onAdLoaded?.invoke(it)
                setAdView(context, container, mainLayoutRes, it)
            }, {
                container.removeAllViews()
                container.gone()
                onShimFailed?.invoke()
            })
        }
    }

    private fun Activity.getNativeAd(
        nativeId: String,
        onLoaded: (NativeAd) -> Unit,
        onFailed: (() -> Unit)? = null
    ) {
        val builder = AdLoader.Builder(this, nativeId)
        builder.forNativeAd { nativeAd ->
            if (isDestroyed || isFinishing || isChangingConfigurations) {
                nativeAd.destroy()
            } else {
                onLoaded.invoke(nativeAd)
            }
        }
        // Video assets start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(1).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                showLog(
                    "Failed to load native ad with error: " + "${loadAdError.domain}, code: ${loadAdError.code}, message: ${loadAdError.message}"
                )
                // Only the failure callback is overridden here, so a failed load reaches the
                // caller solely through onFailed.
                onFailed?.invoke()
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun setAdView(
        a: Activity, adFrame: FrameLayout, layoutRes: Int, nativeAd: NativeAd
    ) {
        // The cast needs layoutRes to have a NativeAdView root, or it throws. Because it is
        // inflated with no parent, the root's layout params from XML are not applied.
        val adView =
            a.layoutInflater.inflate(layoutRes, null, false) as NativeAdView
        a.populateNativeAdView(nativeAd, adView)
        // Clearing first replaces whatever the frame held, whether a shimmer or a previous ad.
        adFrame.removeAllViews()
        adFrame.addView(adView)
    }
    private fun Activity.populateNativeAdView(
        nativeAd: NativeAd, adView: NativeAdView
    ) {

        // Registers each child view with the NativeAdView so the SDK knows which view shows which
        // asset. The layout must use these ids.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
        if (adView.mediaView != null) {
            adView.mediaView?.setVisibility(View.VISIBLE)
        } else {
            adView.mediaView?.setVisibility(View.INVISIBLE)
        }
        // A null headline leaves the layout's own text in place. The cast needs ad_headline to be
        // a TextView.
        if (nativeAd.headline != null) {
            (adView.headlineView as TextView).text = nativeAd.headline
        }// If there's no call to action, hide the button.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.setVisibility(View.INVISIBLE)
        } else {
            adView.callToActionView?.setVisibility(View.VISIBLE)
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }// If there's no app icon, hide the icon view.
        if (nativeAd.icon == null) {
            adView.iconView?.setVisibility(View.INVISIBLE)
        } else {
            adView.iconView?.setVisibility(View.VISIBLE)
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        }// If there's no body text, hide the body text view.
        // The body starts hidden and becomes visible only when the ad has body text.
        adView.bodyView?.setVisibility(View.INVISIBLE)
        if (nativeAd.body == null) {
            adView.bodyView?.setVisibility(View.INVISIBLE)
        } else {
            (adView.bodyView as TextView).text = nativeAd.body
            adView.bodyView?.setVisibility(View.VISIBLE)
        }// Assign the native ad object to the native view.
        // Attaching the ad after every asset view has been registered and filled lets the view tie
        // those views to this ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * fl may be null; the shimmer is then inflated and started but added nowhere.
     */
    fun showShimmer(a: Activity, fl: FrameLayout?, shimmerLayoutId: Int) {
        // Any exception, such as a layout whose root is not a ShimmerFrameLayout, is swallowed.
        // The container may then be left empty.
        try {
            fl?.removeAllViews()
            val inflater = a.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val adShimmerLayout =
                inflater.inflate(shimmerLayoutId, null) as ShimmerFrameLayout
            fl?.addView(adShimmerLayout)
            adShimmerLayout.startShimmer()
        } catch (ignored: Exception) {
        }
    }

}
