package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Compose's Offset: a point of the text layout (LayoutOffsetMapper's clamp and transforms;
 * UnspecifiedOffsetLambda builds the unspecified one from its packed value).
 */
typealias Position = Offset

/** The point at ([x], [y]) (LayoutOffsetMapper's clamped offset). */
fun positionOf(x: Float, y: Float): Position = Offset(x, y)
