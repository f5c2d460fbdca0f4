package unnamed

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

/** Compose's IntrinsicMeasureScope, the receiver of the intrinsic measurements. */
typealias IntrinsicScope = IntrinsicMeasureScope

/**
 * A measure scope for an intrinsic measurement (as Compose's IntrinsicsMeasureScope): the density and
 * lookahead of [scope], laid out in [layoutDirection].
 */
fun IntrinsicScope(scope: IntrinsicMeasureScope, layoutDirection: LayoutDirection): MeasureScope =
    object : MeasureScope, IntrinsicMeasureScope by scope {
        override val layoutDirection: LayoutDirection = layoutDirection
    }
