/*
 * Adapts a keyframe or tween timing into a finite vectorized Compose animation spec by building
 * one SpringAnimationState at construction and forwarding every query to it. The inner spec is
 * picked once, from whether keyframes is null, and the four overrides pass their arguments through
 * by name unchanged.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

class AnimationSpecWrapper<V : AnimationVector>(
  delayMillis: Float,
  durationMillis: Float,
  keyframes: V?
) : VectorizedFiniteAnimationSpec<V> {
  /**
   * Built once per wrapper, so every call sees the same delay, duration and keyframes; a non-null
   * keyframes value selects KeyframeAnimationSpec, while null falls back to TweenAnimationSpec.
   */
  val animation = SpringAnimationState<V>(
    if (keyframes != null) {
      KeyframeAnimationSpec(delayMillis, durationMillis, keyframes)
    } else {
      TweenAnimationSpec(delayMillis, durationMillis)
    }
  )

  override val isInfinite: Boolean
    get() = false

  override fun getDurationNanos(
    initialValue: V,
    initialVelocity: V,
    targetValue: V
  ): Long =
    animation.getDurationNanos(
      initialValue = initialValue,
      initialVelocity = initialVelocity,
      targetValue = targetValue
    )

  override fun getEndVelocity(
    initialValue: V,
    initialVelocity: V,
    targetValue: V
  ): V =
    animation.getEndVelocity(
      initialValue = initialValue,
      initialVelocity = initialVelocity,
      targetValue = targetValue
    )

  /**
   * This method takes targetValue before initialVelocity, unlike getDurationNanos, so the named
   * arguments keep each value in its own slot.
   */
  override fun getValueFromNanos(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V
  ): V =
    animation.getValueFromNanos(
      playTimeNanos = playTimeNanos,
      initialValue = initialValue,
      targetValue = targetValue,
      initialVelocity = initialVelocity
    )

  override fun getVelocityFromNanos(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V
  ): V =
    animation.getVelocityFromNanos(
      playTimeNanos = playTimeNanos,
      initialValue = initialValue,
      targetValue = targetValue,
      initialVelocity = initialVelocity
    )

}
