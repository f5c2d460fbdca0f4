/*
 * Feeds emitted offsets into an animatable. When both the current and target offsets are specified
 * and their x differs, an animation is launched in the scope without waiting for it. Otherwise the
 * value snaps: for example, from (10,5) to (10,20) snaps, while (30,5) animates.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class FlowCollectorImpl<T>(
  private val flow: AnimatableState<Offset2, AnimationVector2D>,
  private val scope: CoroutineScope
) : FlowCollector<Offset2> {

  override suspend fun emit(value: Offset2) {
    val targetValue = value.packedValue
    if (MathUtils2.isSpecified(flow.getValue().packedValue) && MathUtils2.isSpecified(targetValue) && (Offset2.xOf(flow.getValue().packedValue) != Offset2.xOf(targetValue))) {
      scope.launch(block = OffsetUpdateLambda(flow, targetValue, null))
    } else flow.snapTo(Offset2(targetValue))
  }
}
