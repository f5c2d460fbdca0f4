package unnamed

import androidx.compose.animation.core.AnimationVector2D
import kotlinx.coroutines.CoroutineScope

/**
 * The animation step FlowCollectorImpl launches (`scope.launch(block = OffsetUpdateLambda(flow, targetValue, null))`):
 * animates [flow] to the offset packed in [targetValue] with the animatable's own default spring.
 * The third argument is the compiled form's continuation slot, always null.
 * (The class OffsetUpdateLambda(offsetState) is another shape under the same name; its one
 * constructor takes a single argument, so three-argument calls resolve here.)
 */
@Suppress("UNUSED_PARAMETER")
fun OffsetUpdateLambda(
    flow: AnimatableState<Offset2, AnimationVector2D>,
    targetValue: Long,
    continuation: Nothing?,
): suspend CoroutineScope.() -> Unit = {
    flow.animate(Offset2(targetValue))
}
