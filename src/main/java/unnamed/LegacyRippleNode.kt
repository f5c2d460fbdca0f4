/*
 * Draws press ripples for an indication node through ripple instances taken from a
 * RecyclingViewGroup obtained for the container view. startRipple obtains that owner once,
 * acquires an instance, starts it with the size and radius last recorded by draw, and publishes it
 * in rippleState. draw records size and radius, draws the content and a ripple through
 * rippleDrawing, then updates and draws the current instance on the native canvas. onStart and
 * onStop release this node from its owner, and onReset clears the instance.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

import androidx.compose.foundation.interaction.Interaction
import android.view.ViewGroup
import kotlin.math.roundToInt

@Deprecated("Replaced by the new RippleNode implementation")
class LegacyRippleNode(
    bounded: Boolean,
    private val radius: Float,
    private val color: MutableValue<Color2>,
    private val rippleAlpha: MutableValue<RippleAlpha>,
    private val container: ViewGroup
) :
    IndicationNodeBase(
        bounded,
        rippleAlpha,
    ),
    ActionCallbacks,
    RippleHost {
    private var rippleOwner: RecyclingViewGroup? = null
    private val rippleState = mutableStateOf<RippleInstance?>(null)
    internal val hasFocus = mutableStateOf(true)
    /**
     * Both are set only in draw, so a ripple started before the first draw gets Size.Zero and a
     * radius of -1.
     */
    private var size = Size.Zero
    private var targetRadius: Int = -1
    private val invalidateCallback = VisibilityToggle(this)

    override fun onStart() {
        rippleOwner?.release(this)
    }

    override fun onStop() {
        rippleOwner?.release(this)
    }

    override fun onCancel() {
    }

    override fun onReset() {
        // Only drops the reference to the instance; the owner is kept.
        rippleState.value = null
    }

    override fun startRipple(interaction: Interaction) {
        // The owner is obtained on the first ripple and reused for later ones.
        val rippleOwner = this.rippleOwner ?: RecyclingViewGroups.obtain(
            containerView = container
        ).also { this.rippleOwner = it }

        val rippleInstance = rippleOwner.acquire(
            abstractRippleNode = this
        ).apply {
            start(
                interaction = interaction,
                bounded = bounded,
                size = size,
                radius = targetRadius,
                color = color.value.packedValue,
                focusAlpha = rippleAlpha.value.pressedAlpha,
                callback = invalidateCallback
            )
        }

        rippleState.value = rippleInstance
    }

    override fun fadeOutRipple(interaction: Interaction) {
        rippleState.value?.fadeOut()
    }

    override fun draw(drawScope: DelegatingDrawScope) {
        this.size = drawScope.size
        // A NaN radius means the radius comes from calculateCornerRadius for the drawn size and
        // bounded flag, rounded with roundToInt, so 12.6 becomes 13; otherwise the given radius
        // goes through roundToPx.
        targetRadius = when {
            radius.isNaN() -> {
                calculateCornerRadius(
                    drawScope,
                    bounded,
                    drawScope.size
                ).roundToInt()
            }

            else -> drawScope.run { radius.roundToPx() }
        }

        color.value
            .packedValue
            .also { packedValue ->
                rippleAlpha.value
                    .pressedAlpha
                    .also { pressedAlpha ->
                        drawScope.drawContent()
                        // The content is drawn first, so ripples paint over it.
                        drawScope.run {
                            rippleDrawing.drawRipple(
                                drawScope = this,
                                pixelSize = when {
                                    // The same radius rule, kept as an unrounded Float for
                                    // rippleDrawing.
                                    radius.isNaN() -> {
                                        calculateCornerRadius(
                                            this,
                                            bounded,
                                            this.size
                                        )
                                    }

                                    else -> radius.toPx()
                                },
                                color = packedValue
                            )
                        }
                        drawScope.drawContext
                            .canvas
                            .nativeCanvas
                            .apply {
                                // read so that changes of this state invalidate the drawing
                                hasFocus.value
                                val rippleInstance = rippleState.value
                                if (rippleInstance != null) {
                                    // The instance gets the current pressed alpha, size and color
                                    // on each pass before it draws.
                                    rippleInstance.update(
                                        pressedAlpha = pressedAlpha,
                                        size = drawScope.size,
                                        color = packedValue
                                    )
                                    rippleInstance.draw(
                                        canvas = this
                                    )
                                }
                            }

                    }
            }
    }
}
