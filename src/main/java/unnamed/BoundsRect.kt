package unnamed

import androidx.compose.ui.geometry.Rect

/** Compose's Rect: the visible bounds LayoutOffsetMapper clamps offsets into. */
typealias BoundsRect = Rect

/** [Rect.Zero] under the name LayoutOffsetMapper reads. */
val Rect.Companion.ZERO: Rect get() = Rect.Zero
