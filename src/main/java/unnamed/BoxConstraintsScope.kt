/*
 * Exposes a packed Compose constraints value, together with a density converter, as Dp sizes and
 * as a modifier decorator. Bounded max height and max width are converted to Dp through
 * toDpFromPx, and unbounded ones become positive infinity. Equality compares the density and the
 * packed constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

internal class BoxConstraintsScope(
    val density: SlotProvider,
    val constraints: Long
) : Dimensions, ModifierDecorator {

    /**
     * Boundedness is checked first because an unbounded max height has no finite pixel value to
     * convert.
     */
    override val alpha: Float get() = if (Constraints.hasBoundedHeight(constraints)) {
        density.toDpFromPx(Constraints.maxHeight(constraints))
    } else {
        Float.POSITIVE_INFINITY
    }

    override val color: Long get() = constraints

    override val width: Float get() = if (Constraints.hasBoundedWidth(constraints)) {
        density.toDpFromPx(Constraints.maxWidth(constraints))
    } else {
        Float.POSITIVE_INFINITY
    }

    /**
     * Unlike alpha and width, min height is converted with no bounded check.
     */
    override val height: Float get() = density.toDpFromPx(Constraints.minHeight(constraints))

    override fun decorate(modifier: androidx.compose.ui.Modifier, alignment: HorizontalAlignment): androidx.compose.ui.Modifier =
        // The two biases as the library's own bias alignment.
        androidx.compose.foundation.layout.b.a_4.b(modifier, androidx.compose.ui.BiasAlignment(alignment.horizontalBias, alignment.verticalBias))

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=${Constraints.describe(constraints)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxConstraintsScope) return false
        if (density != other.density) return false
        // The packed constraints are compared through equalsPacked, not as raw Longs.
        if (!Constraints.equalsPacked(
                constraints,
                other.constraints
            )
        ) return false

        return true
    }

    override fun hashCode(): Int =
        density.hashCode() * 31 + constraints.hashCode()
}
