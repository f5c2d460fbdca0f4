/*
 * Parses color strings to null instead of throwing, and formats ints as rgba text.
 */
@file:JvmName("ColorUtils")

package unnamed

import android.graphics.Color
import java.util.Locale

fun String.parseColorOrNull(): Int? =
    try {
        Color.parseColor(this)
    } catch (e: Throwable) {
        null
    }

fun toRgbaString(color: Int): String {
    val r = Color.red(color)
    val g = Color.green(color)
    val b = Color.blue(color)
    // Alpha becomes 0 to 1; 128 prints as 0.502.
    val a = Color.alpha(color) / 255.0
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", r, g, b, a)
}
