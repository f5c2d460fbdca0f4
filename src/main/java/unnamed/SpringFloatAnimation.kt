/*
 * Fling decay built on a SpringModel: duration and target use the spline deceleration formula,
 * while value and velocity over time come from the model's per-velocity state.
 */
package unnamed

import kotlin.math.exp

class SpringFloatAnimation(density: DensityConversions) : DecayFloatSpec {
  val spring: SpringModel = SpringModel(FlingFrictionDefaults.friction, density)
  override val threshold: Float
    get() {
      return 0.0F
    }

  override fun getDurationNanos(initialVelocity: Float): Long {
    // Seconds are scaled to whole milliseconds, then to nanoseconds: an exp() result of 0.25 gives
    // 250 ms, 250000000 ns.
    return (exp(FlingMath.splineDeceleration(initialVelocity, spring.dampingScale * spring.velocityScale) / (DecayFactors.decayFactor - 1.0)) * 1000.0).toLong() * 1000000L
  }

  override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
    val dampingScale: Float
    val velocityScale: Float
    val deceleration: Double
    val decay: Double
    dampingScale = spring.dampingScale
    velocityScale = spring.velocityScale
    deceleration = FlingMath.splineDeceleration(initialVelocity, dampingScale * velocityScale)
    decay = DecayFactors.decayFactor
    val distance = (exp(decay / (decay - 1.0) * deceleration) * (dampingScale * velocityScale)).toFloat()
    // Zero velocity gives signum 0, so the target stays at initialValue.
    return Math.signum(initialVelocity) * distance + initialValue
  }

  override fun getValueAtTime(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
    // Play time is cut to whole milliseconds by integer division, so 1999999 ns reads as 1 ms.
    return spring.stateFor(initialVelocity).valueAt(playTimeNanos / 1000000L) + initialValue
  }

  override fun getVelocityAtTime(initialVelocity: Float, playTimeNanos: Long): Float {
    return spring.stateFor(initialVelocity).velocityAt(playTimeNanos / 1000000L)
  }
}
