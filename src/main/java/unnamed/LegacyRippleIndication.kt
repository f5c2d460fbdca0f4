/*
 * Supplies the older ripple node for a ripple modifier by finding the nearest view group of the
 * current view and remembering a LegacyRippleNode built from the ripple settings; the file-level
 * suppressions let it reach otherwise hidden members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView

@Deprecated("Replaced by the new RippleNode implementation")
class LegacyRippleIndication(
    bounded: Boolean,
    radius: Float,
    color: MutableValue<Color>,
) : RippleModifier(bounded, radius, color) {
    @Composable
    override fun createRippleNode(
        interactionSource: SelectionHandler,
        bounded: Boolean,
        radius: Float,
        color: MutableValue<Color>,
        rippleAlpha: MutableValue<RippleAlpha>,
    ): LegacyRippleNode {
        val viewGroup = findNearestViewGroup(LocalView.current)
        // Keys are the interaction source, this indication and the view group, so a change to any
        // of them builds a new node, while bounded, radius, color or alpha changing alone keeps
        // the old one.
        return remember(interactionSource, this, viewGroup) {
            LegacyRippleNode(
                bounded,
                radius,
                color,
                rippleAlpha,
                viewGroup,
            )
        }
    }
}
