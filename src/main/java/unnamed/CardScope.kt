package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/** The content scope of a card or bottom sheet: Compose's ColumnScope. */
typealias CardScope = ColumnScope

/** ColumnScope's weight, in the form the callers give it. */
fun ColumnScope.applyModifier(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }
