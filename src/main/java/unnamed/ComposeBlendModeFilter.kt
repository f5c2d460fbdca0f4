@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** Compose's blend-mode colour filter. */
typealias ComposeBlendModeFilter = BlendModeColorFilter

/**
 * The filter of the packed [color] and Compose's blend mode number [blendMode], over the platform
 * filter already made for them.
 */
fun ComposeBlendModeFilter(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode), nativeFilter)

/** The same filter under the name AnimatedIconVisibility tints its icon with. */
typealias ColorTintFilter = BlendModeColorFilter

fun ColorTintFilter(color: Long, blendMode: Int, nativeFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    ComposeBlendModeFilter(color, blendMode, nativeFilter)
