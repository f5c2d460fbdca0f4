/*
 * Holds six rotation angles for a dropdown icon and turns the expanded flag, plus the latest
 * interaction from an InteractionSource, into an animated angle exposed as a Dp state.
 * animateAngle appends every interaction to a remembered list and picks a target from the last
 * entry. It then drives a remembered Animatable toward that target, snapping instead of animating
 * when collapsed. Equality compares all six angles.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

class DropdownIconStyle(
    val defaultAngle: Float,
    val upAngle: Float,
    val downAngle: Float,
    val leftAngle: Float,
    val rightAngle: Float,
    val collapsedAngle: Float
) {

    @Composable
    fun animateAngle(expanded: Boolean, interactionSource: InteractionSource?): State<Dp> {
        // Without a source, the state stays at defaultAngle whatever expanded is, and no animation
        // runs.
        if (interactionSource == null) {
            return remember { mutableStateOf(Dp(defaultAngle)) }
        }
        val interactions = remember { mutableStateListOf<Interaction>() }

        // Every emitted interaction is appended and none are removed, so only the most recent one
        // decides the target.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { sh: Interaction ->
                interactions.add(sh)
            }
        }

        val interaction = interactions.lastOrNull()
        // Collapse outranks any interaction. After a press, its Release becomes the last entry and
        // matches no branch, so the target falls back to defaultAngle.
        val targetAngle = when {
            !expanded -> collapsedAngle
            interaction is PressInteraction.Press -> upAngle
            interaction is HoverInteraction.Enter -> downAngle
            interaction is FocusInteraction.Focus -> leftAngle
            interaction is DragInteraction.Start -> rightAngle
            else -> defaultAngle
        }
        // Created once with the first target, so the first frame shows that angle without
        // animating.
        val animatable = remember { Animatable(Dp(targetAngle), Dp.VectorConverter) }

        // Relaunches only when the target value changes. Collapsing jumps straight to
        // collapsedAngle, while expanded targets animate.
        LaunchedEffect(Dp(targetAngle)) {
            if (!expanded) {
                animatable.snapTo(Dp(targetAngle))
            } else {
                animatable.animateTo(Dp(targetAngle))
            }
        }

        return animatable.asState()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownIconStyle) return false
        if (Dp(defaultAngle) != Dp(other.defaultAngle)) return false
        if (Dp(upAngle) != Dp(other.upAngle)) return false
        if (Dp(downAngle) != Dp(other.downAngle)) return false
        if (Dp(leftAngle) != Dp(other.leftAngle)) return false
        if (Dp(rightAngle) != Dp(other.rightAngle)) return false
        if (Dp(collapsedAngle) != Dp(other.collapsedAngle)) return false
        return true
    }

    /**
     * rightAngle is left out of the hash; objects that are equal still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = defaultAngle.hashCode()
        result = 31 * result + upAngle.hashCode()
        result = 31 * result + downAngle.hashCode()
        result = 31 * result + leftAngle.hashCode()
        result = 31 * result + collapsedAngle.hashCode()
        return result
    }
}
