/*
 * Reads the system's default-input-method setting, which is stored as a flattened component
 * string. It parses that string back into a ComponentName and compares it with this app's keyboard
 * service.
 */
package hindi.chat.keyboard.util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings

/**
 * Class name of the app's keyboard service, in the app's own package.
 */
private const val IME_SERVICE_CLASS = "com.jalteno.keyboard.wordpronounce.spellcorrector.ime.MyIME"

/**
 * True when the system's default input method is this app's keyboard service. An unset or
 * unreadable setting gives false.
 */
fun checkIfImeIsSelected(context: Context): Boolean {
    val defaultIme = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.DEFAULT_INPUT_METHOD
    ) ?: return false
    // unflattenFromString returns null when the text has no slash, so a malformed setting gives
    // false rather than an exception.
    val selected = ComponentName.unflattenFromString(defaultIme) ?: return false
    // A short form such as a/.B is expanded to class a.B while parsing. Equality then compares the
    // full package and class names.
    return selected == ComponentName(context.packageName, IME_SERVICE_CLASS)
}
