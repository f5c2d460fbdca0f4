/*
 * Draws press ripples for a RippleNode, one per PressInteraction.Press, each driven by its own
 * SuspendAnimator kept in the ripples map. F1 locks every ripple already running, stores a new
 * animator and launches its animation sequence; the animator removes itself from the map when that
 * sequence ends. G1 reads each animator's animated values on every draw to size, place and fade a
 * circle. J1 locks the ripple of one press, and y1 clears the map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

internal class FadingRippleNode(
    interactionSource: InteractionSource,
    bounded: Boolean,
    radius: Dp,
    color: ColorProducer,
    rippleAlpha: () -> RippleAlpha
) : RippleNode(interactionSource, bounded, radius, color, rippleAlpha) {

    /**
     * Maps each press to its animator; entries are added in F1 and removed once that animator's
     * sequence finishes or is cancelled, so the map holds only live ripples.
     */
    val ripples = GroupHashMap<PressInteraction.Press, SuspendAnimator>()

    override fun F1(interaction: PressInteraction.Press, bounds: Long, radius: Float) {
        // release every running ripple before starting a new one
        ripples.forEach { _, v ->
            v.isLocked.value = true
            v.lock.complete(Unit)
        }
        val animator = SuspendAnimator(
            start = if (B) interaction.pressPosition else null,
            tmpSpec = radius,
            enabled = B
        )
        // Stored before the launch and the invalidation, so the next draw already includes the new
        // ripple.
        ripples[interaction] = animator
        t1().launch {
            // The finally block removes the entry and redraws even when the coroutine is
            // cancelled, so a finished ripple never remains on screen.
            try {
                animator.animateSequence()
            } finally {
                ripples.remove(interaction)
                invalidateDraw()
            }
        }
        invalidateDraw()
    }

    override fun DrawScope.G1() {
        // A pressed alpha of zero draws no ripple at all, even while animators are still running.
        val alpha = D().pressedAlpha
        if (alpha != 0f) {
            ripples.forEach { _, ripple ->
                val c = H1().copy(alpha = alpha)
                // Size-dependent values can only be set once the draw size is known, so each one
                // is filled on the first draw: for a 200×100 node, maxOffset becomes 0.3 × 200 =
                // 60.
                ripple.maxOffset ?: let {
                    ripple.maxOffset = maxOf(size.width, size.height) * 0.3f
                }
                ripple.start ?: let {
                    ripple.start = center
                }
                ripple.currentSpec ?: let {
                    ripple.currentSpec = Offset(size.width / 2f, size.height / 2f)
                }
                // A locked ripple that is not swiping is held at full opacity; in every other case
                // its opacity follows animatedFloat1.
                val opacity = when {
                    ripple.isLocked.value && !ripple.isSwiping.value -> 1f
                    else -> ripple.animatedFloat1.value
                }
                val radius = lerpFloat( // ripple size
                    ripple.maxOffset!!,
                    ripple.spec,
                    ripple.animatedFloat2.value
                )
                val position = Offset( // ripple position
                    x = lerpFloat(ripple.start!!.x, ripple.currentSpec!!.x, ripple.animatedFloat3.value),
                    y = lerpFloat(ripple.start!!.y, ripple.currentSpec!!.y, ripple.animatedFloat3.value)
                )
                // The final alpha is the pressed alpha times the opacity: a pressed alpha of 0.2
                // with an opacity of 0.5 draws at 0.1.
                val alpha2 = c.copy(alpha = c.alpha * opacity)
                when {
                    // With enabled set, the circle is clipped to the node's bounds; otherwise it
                    // may spill past them.
                    ripple.enabled -> clipRect {
                        drawCircle(
                            color = alpha2,
                            radius = radius,
                            center = position,
                        )
                    }
                    else -> drawCircle(
                        color = alpha2,
                        radius = radius,
                        center = position
                    )
                }
            }
        }
    }

    /**
     * Locks only the ripple of this press and completes its lock; the entry stays in the map until
     * its animation sequence ends and the finally block in F1 removes it.
     */
    override fun J1(interaction: PressInteraction.Press) {
        ripples[interaction]?.apply {
            isLocked.value = true
            lock.complete(Unit)
        }
    }

    override fun y1() = ripples.reset()
}
