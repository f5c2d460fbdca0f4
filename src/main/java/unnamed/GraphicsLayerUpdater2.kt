/*
 * Drives a graphics layer from two animation states or from a boolean state, then copies the
 * transform origin from colorState's held value.
 */
package unnamed

/** Applies the layer values, using fixed values while [enabled] is set. */
class GraphicsLayerUpdater2(
    @JvmField val enabled: Boolean,
    @JvmField val enabledState: ValueHolder2<Boolean>,
    @JvmField val colorState: MutableValue<androidx.compose.ui.graphics.TransformOrigin>,
    @JvmField val alphaAnimation: AnimationTransition.AnimationState,
    @JvmField val scaleAnimation: AnimationTransition.AnimationState
) : (GraphicsLayer2) -> Unit {
    override fun invoke(layer: GraphicsLayer2) {
        // The holder is read once, so both scale axes and alpha use the same boolean.
        val enabledValue = enabledState.state
        // When enabled, true gives scale 1.0 and false gives 0.8. Otherwise scale follows
        // alphaAnimation's current number.
        layer.setScaleX(if (!enabled) (alphaAnimation.valueState.value as Number).toFloat() else if (enabledValue.value as Boolean) 1.0f else 0.8f)
        layer.setScaleY(if (!enabled) (alphaAnimation.valueState.value as Number).toFloat() else if (enabledValue.value as Boolean) 1.0f else 0.8f)
        // Alpha follows scaleAnimation's value when not enabled. When enabled it is 1.0 or fully
        // transparent 0.0.
        layer.setAlpha(if (!enabled) (scaleAnimation.valueState.value as Number).toFloat() else if (enabledValue.value as Boolean) 1.0f else 0.0f)

        layer.setTransformOrigin(colorState.value.a)
    }
}
