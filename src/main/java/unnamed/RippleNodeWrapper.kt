/*
 * Ripple node that draws press ripples with RippleAnimation objects from a RippleHost container
 * found through the current Android view. addRipple resolves the host once, gets this node's
 * animation, starts it and stores it as activeRipple. drawRipples refreshes that animation and
 * paints it onto the native canvas. A host reset drops the animation, and detaching releases this
 * node from the host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.material.ripple.RippleHostMap

import androidx.compose.material.ripple.RippleAnimation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleNode
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

class RippleNodeWrapper(
    interactionSource: InteractionSource,
    bounded: Boolean,
    radius: Dp,
    color: ColorProducer,
    rippleAlpha: () -> RippleAlpha
) : RippleNode(interactionSource, bounded, radius, color, rippleAlpha), DrawingCanvas {
    /**
     * Looked up on the first press and then kept for later presses.
     */
    private var rippleHost: RippleHost? = null
    /**
     * Null before the first press and after a host reset, and drawRipples then draws nothing.
     */
    private var activeRipple: RippleAnimation? = null

    override fun addRipple(interaction: PressInteraction.Press, size: Size, targetRadius: Float) {
        val resolvedRippleHost = rippleHost ?: RippleHostMap.containerFor(
            RippleHostMap.viewGroupOf(currentValueOf(LocalView))
        ).also { rippleHost = it }
        val rippleAnimation = resolvedRippleHost.get(this)
        // The radius is rounded to whole pixels, so 23.6f becomes 24.
        val roundedRadius = targetRadius.roundToInt()
        val color = rippleColor
        val alpha = rippleAlpha().pressedAlpha
        // Passed to the animation so it can ask this node to redraw.
        val animationInvalidate = { invalidateDraw() }

        rippleAnimation.handle(interaction, bounded, size, roundedRadius, color, alpha, animationInvalidate)

        activeRipple = rippleAnimation
        // Redraw right away so drawRipples paints the new ripple.
        invalidateDraw()
    }

    override fun DrawScope.drawRipples() {
        val canvasWrapper = drawContext.canvas

        activeRipple?.let { ripple ->
            val size = rippleSize
            val color = rippleColor
            // Alpha, size and color are refreshed on every draw, so changes made after the press
            // are picked up.
            ripple.update(
                rippleAlpha().pressedAlpha,
                size,
                color
            )
            ripple.draw(canvasWrapper.nativeCanvas)
        }
    }

    override fun removeRipple(interaction: PressInteraction.Press) {
        // The reference is kept after release, so drawRipples still calls this animation until a
        // host reset clears it.
        activeRipple?.release()
    }

    override fun onRippleHostReset() {
        activeRipple = null
        invalidateDraw()
    }

    override fun onDetach() {
        rippleHost?.release(this)
    }
}
