package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The loading skeleton's look: [fill] is the colour of its placeholder blocks. */
class LoadingSkeletonStyle(val fill: Color = Color.LightGray)

/**
 * The skeleton style in scope (SkeletonLoader's placeholders read its fill). Nothing provides
 * another, so the default style holds: light grey, the shimmer's base colour (SHIMMER_COLORS).
 */
val LocalSkeletonStyle = staticCompositionLocalOf { LoadingSkeletonStyle() }
