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
