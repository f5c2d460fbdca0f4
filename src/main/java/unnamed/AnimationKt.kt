/*
 * Helpers that run a block inside ScrollableState.scroll at default priority. The first two pass a
 * Ref.FloatRef to the block and return whatever float it holds once scroll finishes. awaitDefault
 * only runs an empty block and returns nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState

suspend fun ScrollableState.animateFloat(value: Float, spec: AnimationSpec<Float>): Float {
  // The holder starts at 0f, and it is read only after scroll returns, so the caller sees the
  // block's final write.
  val result = Ref.FloatRef()
  scroll(MutatePriority.Default, AnimateFloatLoop(value, spec, result, null))
  return result.element
}

suspend fun ScrollableState.animateFloatValue(value: Float): Float {
  val result = Ref.FloatRef()
  scroll(MutatePriority.Default, ConsumeScrollDelta(result, value, null))
  return result.element
}

suspend fun ScrollableState.awaitDefault() {
  scroll(MutatePriority.Default, EmptyScrollBlock(2, null))
}

/** The static-call form of [animateFloatValue] (ScrollFlingContinuation). */
object AnimationKt {
  suspend fun animateFloatValue(state: ScrollableState, value: Float): Float = state.animateFloatValue(value)
}
