/*
 * Supplies the weight and vertical-alignment modifiers for `ButtonScope` and `FlowScope`. Each one
 * chains a Compose foundation layout element onto the receiver modifier and returns the combined
 * modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object LayoutModifiers : ButtonScope, FlowScope {

    override fun Modifier.weightModifier(weight: Float, fill: Boolean): Modifier {
        // Zero, negative and NaN weights fail this check with `IllegalArgumentException`, because
        // NaN > 0 is false.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        // An infinite weight is capped to `Float.MAX_VALUE`; for example,
        // `Float.POSITIVE_INFINITY` becomes `3.4028235E38`.
        return this.then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }

    override fun Modifier.alignModifier(alignment: Alignment.Vertical): Modifier {
        return this.then(VerticalAlignElement(alignment))
    }
}
