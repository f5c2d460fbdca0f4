/*
 * Builds a platform ColorFilter from a blend-mode int and a packed color long, picking the filter
 * kind by Android version.
 */
package unnamed

import androidx.compose.ui.graphics.asAndroidColorFilter
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.annotation.ColorLong

/**
 * Create the appropriate [ColorFilter] to represent this [BlendMode] set to
 * a given [Color]
 *
 */
internal inline fun createColorFilter(
    blendMode: Int,
    @ColorLong color: Long
): ColorFilter {
    // From Q (API 29) the color and mode go to BlendModeFilters, and older versions fall back to
    // PorterDuff.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        BlendModeFilters.toAndroidFilter(color, blendMode)
    } else {
        // PorterDuffColorFilter takes an ARGB int, so the long color is converted and the mode is
        // mapped to a PorterDuff mode.
        PorterDuffColorFilter(
            ColorConverter.toArgb(color),
            BlendModes.toPorterDuffMode(blendMode)
        )
    }
}

internal fun ColorFilterHolder.getColorFilter() = asAndroidColorFilter()
