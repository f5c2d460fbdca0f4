/*
 * Supplies column-scope modifiers by delegating to Compose's ColumnScopeInstance and replacing
 * only weight with a local version. The suppressions let it build Compose's internal layout
 * elements directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import kotlin.ranges.coerceAtMost

internal object LayoutModifiers2 : ModifierTransform by androidx.compose.foundation.layout.ColumnScopeInstance {
    /** ColumnScope's weight, through [applyModifier]; the other members are Compose's own. */
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier = applyModifier(this, weight, fill)

    fun applyModifier(modifier: Modifier, weight: Float, fill: Boolean): Modifier {
        // Zero, negative and NaN weights fail this check with IllegalArgumentException. NaN fails
        // because NaN > 0 is false.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        // Positive infinity is clamped to Float.MAX_VALUE, so a weight of 1/0f acts as the largest
        // finite weight.
        return modifier.then(
            LayoutWeightElement(
                weight = weight.coerceAtMost(Float.MAX_VALUE),
                fill = fill
            )
        )
    }

    fun alignHorizontally(modifier: Modifier, horizontal: HorizontalAlignment.ArrangementSpec): Modifier =
        modifier.then(HorizontalAlignElement(horizontal))
}
