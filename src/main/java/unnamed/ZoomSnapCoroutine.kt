/*
 * Moves a Dp animatable to a value. It returns if the animatable already targets that value, snaps
 * when animateOnce is false, and otherwise animates with a listener chosen by which iconStyle
 * angle is the current target.
 */
package unnamed

import androidx.compose.ui.unit.Dp

internal suspend fun zoomTransition(
    animatable: AnimatableValue<Dp, *>,
    value: Dp,
    animateOnce: Boolean,
    iconStyle: DropdownIconStyle,
    spec: TransitionAnimation
) {
    if (animatable.targetValue == value) {
        return
    }
    if (!animateOnce) {
        animatable.snapTo(value)
    } else {
        // If no angle matches, the listener is null.
        val listener: TransitionAnimation? = when (animatable.targetValue) {
            iconStyle.upAngle -> Forward(0L)
            iconStyle.leftAngle -> NoOpPlaceholder()
            iconStyle.downAngle -> PlaceholderItem()
            iconStyle.rightAngle -> RightEdgeInteraction()
            else -> null
        }
        animatable.animateTransition(value, listener, spec)
    }
}
