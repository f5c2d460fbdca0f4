/*
 * Turns reads of a Compose state into a flow and hands each offset to FlowCollectorImpl. That
 * collector animates or snaps the animatable, and any animation it launches uses the caller's
 * scope.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class ObserveLambda(
  private val state: State<Offset2>,
  private val flow: AnimatableState<Offset2, AnimationVector2D>
) {

  suspend fun CoroutineScope.observe() {
    snapshotFlow(InitialValueLambda(state)).collect(FlowCollectorImpl<Offset2>(flow, this))
  }
}
