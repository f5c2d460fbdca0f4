/*
 * Brings animatable to targetValue only when it differs: it snaps when animate is false, and
 * otherwise animates from the listener stored in state. In both cases, state then holds target.
 */
package unnamed

class AnimateSizeCoroutine(
  val animatable: AnimatableState<Dimension, FloatVector>,
  val targetValue: Float,
  val animate: Boolean,
  val target: InteractionListener,
  val state: MutableValue<InteractionListener>
) : suspend (TaskScope) -> Unit {
  override suspend fun invoke(scope: TaskScope) {
    if (!Dimension.areEqual(animatable.valueState.value.value, targetValue)) {
      if (!animate) {
        animatable.snapTo(Dimension(targetValue))
      } else {
        val value = state.value
        ElevationAnimations.animate(animatable, targetValue, value, target)
      }
      state.value = target
    }
  }
}
