/*
 * Draws a circle whose opacity follows the newest active hover, focus or drag interaction, fading
 * in or out when that changes. onInteraction keeps a list of started interactions and removes each
 * one when its matching end event arrives. It then launches an animation of the shared alpha
 * toward the target for the newest entry, or toward zero once none is left. drawIndicator only
 * reads the current alpha, so it must run on each frame while the animation is in progress. Both
 * methods share the alpha, and onInteraction alone changes the list and the current interaction.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InteractionIndicator(
    private val bounded: Boolean,
    private val rippleAlpha: () -> RippleAlpha
) {
    /**
     * Starts at 0, so nothing is drawn until an interaction raises it.
     */
    private val alpha = Animatable(0f)
    /**
     * Active interactions in arrival order; the last one decides the target alpha.
     */
    private val interactions = mutableListOf<Interaction>()
    /**
     * The interaction the latest animation was started for, or null once faded out.
     */
    private var currentInteraction: Interaction? = null

    /** The fade of a hover, or of any interaction without its own timing (Material's ripple default). */
    private val defaultAlphaSpec = TweenSpec<Float>(durationMillis = 15, easing = LinearEasing)

    fun drawIndicator(
        drawScope: DrawScope,
        targetRadius: Float,
        color: Color
    ) {
        val currentAlpha = alpha.value
        // At zero alpha the whole draw is skipped.
        if (currentAlpha > 0f) {
            val adjustedColor = color.copy(alpha = currentAlpha)
            // A bounded indicator is clipped to the drawing area, so a radius larger than the
            // bounds shows only the part inside.
            if (bounded) {
                val width = drawScope.size.width
                val height = drawScope.size.height
                drawScope.clipRect(0f, 0f, width, height) {
                    // drawCircle with no center argument centers the circle in the drawing area.
                    drawCircle(adjustedColor, targetRadius)
                }
            } else {
                drawScope.drawCircle(adjustedColor, targetRadius)
            }
        }
    }

    /**
     * Each end event removes the start object it refers to. Any other kind of interaction, such as
     * a press, returns here without touching the list or the animation.
     */
    fun onInteraction(interaction: Interaction, scope: CoroutineScope) {
        val isHovered = interaction is HoverInteraction.Enter

        if (isHovered) {
            interactions.add(interaction)
        } else if (interaction is HoverInteraction.Exit) {
            interactions.remove(interaction.enter)
        } else if (interaction is FocusInteraction.Focus) {
            interactions.add(interaction)
        } else if (interaction is FocusInteraction.Unfocus) {
            interactions.remove(interaction.focus)
        } else if (interaction is DragInteraction.Start) {
            interactions.add(interaction)
        } else if (interaction is DragInteraction.Stop) {
            interactions.remove(interaction.start)
        } else if (interaction is DragInteraction.Cancel) {
            interactions.remove(interaction.start)
        } else {
            return
        }

        // Newest wins: with a hover and then a focus, the focus sets the alpha, and when the focus
        // ends the hover is on top again and sets the hover alpha.
        val latest = interactions.lastOrNull()
        if (currentInteraction != latest) {
            if (latest != null) {
                val alphas = rippleAlpha()
                // The target alpha and the animation both follow the newest active interaction.
                val targetAlpha = when (latest) {
                    is HoverInteraction.Enter -> alphas.hoveredAlpha
                    is FocusInteraction.Focus -> alphas.focusedAlpha
                    is DragInteraction.Start -> alphas.draggedAlpha
                    else -> 0f
                }
                // Focus and drag fade in over 45 ms, a hover over 15 ms.
                val spec = when (latest) {
                    is HoverInteraction.Enter -> defaultAlphaSpec
                    is FocusInteraction.Focus -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                    is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 45, easing = LinearEasing)
                    else -> defaultAlphaSpec
                }
                // Starting a new animateTo on the same Animatable cancels any animation still
                // running, so the latest change always wins.
                scope.launch { alpha.animateTo(targetAlpha, spec) }
            } else {
                // The fade-out speed follows the interaction that just ended: 150 ms after a drag,
                // 15 ms otherwise.
                val last = currentInteraction
                val spec = when (last) {
                    is HoverInteraction.Enter -> defaultAlphaSpec
                    is FocusInteraction.Focus -> defaultAlphaSpec
                    is DragInteraction.Start -> TweenSpec<Float>(durationMillis = 150, easing = LinearEasing)
                    else -> defaultAlphaSpec
                }
                scope.launch { alpha.animateTo(0f, spec) }
            }

            // Updated only when the newest entry changes, so events that leave it the same start
            // no new animation.
            currentInteraction = latest
        }
    }
}
