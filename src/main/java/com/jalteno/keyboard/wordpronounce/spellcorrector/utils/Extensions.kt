/*
 * Gathers extension helpers used across the app: ad unit id lookups from string resources, view
 * visibility and animation shortcuts, and clipboard, share, email and store intents. It also
 * covers input-method and connectivity checks, a runtime microphone permission flow, and banner ad
 * loading. Most are stateless one-call wrappers over Context or View. loadKeyboardBanner ties
 * several together: it checks isInternetConnected and then builds the ad from getBannerId and
 * getBannerAdSize. copyText and the permission flow report to the user through showToast.
 */
package com.jalteno.keyboard.wordpronounce.spellcorrector.utils

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.permissionx.guolindev.PermissionX
import com.jalteno.keyboard.wordpronounce.spellcorrector.R

import com.jalteno.keyboard.wordpronounce.spellcorrector.ime.MyIME

import java.util.regex.Pattern

/**
 * Each of these lookups returns an ad unit id stored in a string resource, so changing an id means
 * editing resources, not code.
 */
fun Context.getOpenAdId(): String {
    return getString(R.string.app_open_ad_id)
}

fun Context.getInterstitialId(): String {
    return getString(R.string.interstitial_ad_id)
}

fun Context.getBannerId(): String {
    // Unlike the other lookups, this one resolves its id through the hindi.chat.keyboard R class.
    return getString(hindi.chat.keyboard.R.string.admob_banner_id)
}

fun Context.getSplashNativeId(): String {
    return getString(R.string.splash_native_ad)
}

fun Context.getIndexNativeId(): String {
    return getString(R.string.index_native_ad)
}

fun Context.getExitNativeId(): String {
    return getString(R.string.exit_native_ad)
}

fun Context.getKeyboardSettingNativeId(): String {
    return getString(R.string.keyboard_setting_native_ad)
}

fun Context.getSpellCheckerNativeId(): String {
    return getString(R.string.spell_checker_native_ad)
}

fun Context.getPronunciationNativeId(): String {
    return getString(R.string.pronunciation_native_ad)
}

fun Context.getTextTranslatorNativeId(): String {
    return getString(R.string.text_translator_native_ad)
}

fun Context.getVoiceDictionaryNativeId(): String {
    return getString(R.string.voice_dictionary_native_ad)
}

fun Context.getThemesNativeId(): String {
    return getString(R.string.themes_native_ad)
}

fun Context.getNotificationNativeId(): String {
    return getString(R.string.notification_native_ad)
}

fun Context.getSpeechSettingNativeId(): String {
    return getString(R.string.speech_setting_native_ad)
}


/**
 * Starts activity c with an int extra under the key "goto" set to page, which is 0 when omitted,
 * and logs the page at error level on every call.
 */
fun <T> Context.openActivity(c: Class<T>, page: Int = 0) {
    Log.e("gotoExten1", "openActivity: goto $page")
    val intent = Intent(this, c)
    intent.putExtra("goto", page)
    startActivity(intent)
}


private const val doubleQuote = "\""
private const val singleQuote = "\'"


/**
 * Returns true for any listed ASCII punctuation, any digit, any UTF-16 surrogate char (so any
 * character outside the Basic Multilingual Plane, such as many emoji) or any char of type
 * OTHER_SYMBOL. Letters and spaces alone pass: "hello world" gives false, "don't" gives true
 * because of the apostrophe, and "abc1" gives true because of the digit.
 */
fun String.hasSpecialOrDigits(): Boolean {
    // Both patterns are compiled again on every call; find() matches anywhere in the string, and
    // the trailing '-' in the class is a literal.
    val special: Pattern = Pattern.compile("[!@#$%&*()_+=|<>?{}/;:.,\'\"\\[\\]~-]")
    val digits: Pattern = Pattern.compile("[0-9]")
    if (special.matcher(this).find() || digits.matcher(this).find()) {
        return true
    }
    val chars = this.toCharArray()
    for (c in chars) {
        // Character.getType returns an Int while the SURROGATE and OTHER_SYMBOL constants are
        // Bytes, hence the conversion before comparing.
        val type = Character.getType(c).toByte()
        // The check runs per UTF-16 char, so a supplementary character is seen as its two
        // surrogate halves rather than by its real type.
        if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
            return true
        }
    }
    return false
}



fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.bounceView() {
    val myAnim = AnimationUtils.loadAnimation(this.context, R.anim.bounce)

    // The duration and interpolator set here replace any given in the bounce resource, so the
    // animation always runs for 1000 ms.
    val interpolator = BounceAnimation(0.2, 20.0)

    myAnim.duration = 1000
    myAnim.interpolator = interpolator

    this.startAnimation(myAnim);
}
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so it hides the soft keyboard for the window the view is
    // attached to.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.getWindowWidth(percent: Float = 1f): Int {
    // percent is a fraction of the screen width in pixels, and the result is truncated: 1080 px
    // with percent 0.5 gives 540.
    return (resources.displayMetrics.widthPixels * percent).toInt()
}


fun Context.copyText(text:String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Copied Text" is only the clip's label; the toast is shown after the clip is set.
    val clip = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)
    showToast("Text Copied!")
}

fun Context.shareText(text:String) {
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // Wrapping the intent in a chooser makes the system show the app picker each time instead of
    // using a remembered default.
    val shareIntent = Intent.createChooser(sendIntent, "Share via:")
    startActivity(shareIntent)
}

fun Context.feedback() {
    val email = getString(R.string.feedbackEmail)
    val addresses = arrayOf<String>(email)
    val cc = arrayOf<String>("")
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:") // only email apps should handle this
        putExtra(Intent.EXTRA_EMAIL, addresses)
        putExtra(Intent.EXTRA_CC, cc)
        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        putExtra(Intent.EXTRA_TEXT, "")
    }
    // An ActivityNotFoundException is caught and shown as a short toast rather than propagated to
    // the caller.
    try {
        startActivity(Intent.createChooser(intent, "Send mail..."))
    } catch (ex: ActivityNotFoundException) {
        Toast.makeText(
            this, "There is no email client installed.",
            Toast.LENGTH_SHORT
        ).show()
    }
}

fun Context.rateUs() {
    // The market: scheme opens this package's store page; any exception, such as no app handling
    // that scheme, is swallowed, so the call then does nothing.
    val uri = "market://details?id=com.jalteno.keyboard.wordpronounce.spellcorrector"
    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    try {
        startActivity(appIntent)
    } catch (ex: Exception) {
        // ignored
    }
}


/**
 * True only when MyIME is the current default input method, not merely one of the
 * enabled ones.
 */
fun Context.isInputMethodSelected(): Boolean {
    // The secure setting holds the default IME as a flattened component string, which is parsed
    // back so it can be compared with MyIME's component by package and class.
    val defaultIme =
        ComponentName.unflattenFromString(Settings.Secure.getString(contentResolver, "default_input_method"))

    return ComponentName(this, MyIME::class.java) == defaultIme
}


fun FragmentActivity.checkAndRequestPermissions(onPermissionStatus: (status: Boolean) -> Unit) {
    // Only microphone access is requested.
    val perms = mutableListOf(
        Manifest.permission.RECORD_AUDIO
    )
    // PermissionX shows the reason dialog for denials it can still ask about and the Settings
    // dialog for ones it can no longer ask about. The callback gets true only when every entry in
    // perms is granted; otherwise a toast is shown first and then false is passed.
    PermissionX.init(this)
        .permissions(perms)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "Please Allow necessary permissions for the app!", "OK", "Cancel")
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "You need to allow necessary permissions in Settings manually", "OK", "Cancel")
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // all permissions are granted
                onPermissionStatus(true)
            } else {
                // the following permissions are denied.
                showToast("Permission Denied!")
                onPermissionStatus(false)
            }
        }
}


fun Context.showToast(msg: String) {
    SmartToaster.showToast(this, msg)
}

fun showLog(msg: String) {
    // intentionally empty
}

fun Context.loadKeyboardBanner(mainFrame: FrameLayout) {
    // When offline, the frame is hidden and no ad request is made.
    if (isInternetConnected()) {
        // The frame becomes visible before any ad arrives and keeps its current children until
        // onAdLoaded swaps them.
        mainFrame.show()

        val adRequest = AdRequest.Builder().build()
        // A new AdView is created on every call.
        val admobView = AdView(this)
        admobView.adUnitId = getBannerId()

        admobView.setAdSize(getBannerAdSize())
        admobView.loadAd(adRequest)

        admobView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Clearing first leaves only the newly loaded ad view in the frame, even when this
                // is called again on the same frame.
                mainFrame.removeAllViews()
                mainFrame.addView(admobView)
            }
        }

    } else {
        mainFrame.gone()
    }
}



fun Context.getBannerAdSize(): AdSize {
    val displayMetrics = resources.displayMetrics
    val density = displayMetrics.density
    val adWidthPixels = displayMetrics.widthPixels

    // Converts the pixel width to dp, which the adaptive size expects: 1080 px at density 2.75
    // gives 392 dp after truncation.
    val adWidth = (adWidthPixels / density).toInt()

    // Returns an inline adaptive banner size spanning the full screen width, with a maximum height
    // of 60 dp.
    return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 60)
}



/** Check for the internet connectivity **/

fun Context.isInternetConnected(): Boolean {
    val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // SDK_INT > Q means API 30 and above; API 29 and below take the NetworkInfo path.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        // Null capabilities, as when there is no active network, fall through to false; otherwise
        // cellular, Wi-Fi or Ethernet transport counts as connected.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        capabilities?.let {
            return it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
    } else {
        connectivityManager.activeNetworkInfo?.let {
            return it.isConnected
        }
    }
    return false
}


/**
 * Resets progress to 0 and immediately animates it to 100 over duration milliseconds, 6 s by
 * default. Because the start and end colors are the same, the gradient renders as one solid color.
 */
fun CircularProgressBar.init(c: Context, duration: Long = 6000L) {
    progress = 0f
    progressMax = 100f
    setProgressWithAnimation(100f, duration)
    progressBarColor = Color.BLACK
    progressBarColorStart = ResourcesCompat.getColor(c.resources, R.color.primaryColor, c.theme)
    progressBarColorEnd = ResourcesCompat.getColor(c.resources, R.color.primaryColor, c.theme)
    progressBarColorDirection = CircularProgressBar.GradientDirection.TOP_TO_BOTTOM
    backgroundProgressBarColor = ResourcesCompat.getColor(c.resources, R.color.textColorSecondary, c.theme)
    progressBarWidth = 7f // in DP
    backgroundProgressBarWidth = 3f // in DP
    roundBorder = true
    startAngle = 180f
    progressDirection = CircularProgressBar.ProgressDirection.TO_RIGHT
}
