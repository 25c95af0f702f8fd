package hindi.chat.keyboard.util

import java.util.Calendar

object TimeUtil {

    var selectedPosition: Int = -1

    var isNavigateFromKeyboard: Boolean = false

    /**
     * Decode `Time` from 16-bit integer
     *
     * @param v Encoded time
     * @return Decoded time
     */
    fun decode(v: Int): Time {
        // The high byte holds the hour and the low byte the minute; 0x0A1E decodes to 10:30.
        return Time((v shr 8) and 0xFF, v and 0xFF)
    }

    /**
     * Encode time instance into integer
     *
     * @param v Time
     * @return Encoded time
     */
    fun encode(v: Time): Int {
        return encode(v.hour, v.minute)
    }

    /**
     * Format time as string
     *
     * @param v Time
     * @return String in the format `00:00`
     */
    fun asString(v: Time): String {
        return String.format("%02d:%02d", v.hour, v.minute)
    }

    fun currentLocalTime(): Time {
        val calendar = Calendar.getInstance()

        return Time(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    fun isNightTime(sunrise: Time, sunset: Time, current: Time): Boolean {
        return isNightTime(encode(sunrise), encode(sunset), encode(current))
    }

    fun encode(h: Int, m: Int): Int {
        // Each field is masked to 8 bits, so 13:05 encodes to 0x0D05 (3333), and encoded values
        // sort in clock order.
        return (((h shl 8) and 0xFF00) + (m and 0xFF))
    }

    fun isNightTime(sunrise: Int, sunset: Int, current: Int): Boolean {
        // If sunrise is before sunset, night is outside that range and the ends count as day.
        // Otherwise the range wraps midnight, and night runs from sunset to sunrise inclusive.
        return if (sunrise <= sunset) {
            (sunrise > current || current > sunset)
        } else {
            (sunset <= current && current <= sunrise)
        }
    }

    data class Time(val hour: kotlin.Int, val minute: kotlin.Int)

}
