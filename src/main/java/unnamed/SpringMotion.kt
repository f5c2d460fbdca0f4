/*
 * Supplies Compose with a float spring spec whose values and velocities come from one shared
 * SpringAnimation sampler and whose duration is solved analytically. The constructor sets the
 * damping and the natural frequency (the square root of stiffness) once. Each value or velocity
 * query then writes its target into the sampler and decodes the packed Long it returns. Duration
 * works in multiples of unitScale and branches on the damping ratio into overdamped, underdamped
 * and critically damped solutions, refined by Newton iteration.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt
import androidx.compose.animation.core.ComplexDouble
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec

/**
 * unitScale is the distance that counts as settled: duration is solved on displacements divided by
 * it, against a threshold of one.
 */
internal class SpringMotion(
  dampingRatio: Float = 1.0F,
  stiffness: Float = 1500.0F,
  val unitScale: Float = 0.01F
) : FloatAnimationSpec {

  /**
   * Every sample overwrites finalPosition, so this state keeps the end value of the most recent
   * call.
   */
  val state: SpringAnimation

  init {
    val spring = SpringAnimation()
    spring.finalPosition = 1F
    // Stiffness is stored as its square root, so this default stands for a stiffness of 50 until
    // it is replaced below.
    val defaultNaturalFrequency = Math.sqrt(50.0)
    spring.naturalFrequency = defaultNaturalFrequency
    spring.dampingRatio = 1.0F

    // Only negative ratios are rejected; zero passes and makes getDurationNanos take its capped
    // branch.
    if (dampingRatio < 0.0F) {
      throw IllegalArgumentException("Damping ratio must be non-negative")
    }
    spring.dampingRatio = dampingRatio
    spring.initialized = false
    // The check looks at the stiffness held before the new one is applied
    if ((defaultNaturalFrequency * defaultNaturalFrequency).toFloat() <= 0.0F) {
      throw IllegalArgumentException("Spring stiffness constant must be positive.")
    }
    // With the default stiffness of 1500, this gives a natural frequency of about 38.73.
    spring.naturalFrequency = Math.sqrt(stiffness.toDouble())
    spring.initialized = false
    state = spring
  }

  override fun <V : androidx.compose.animation.core.AnimationVector> vectorize(converter: androidx.compose.animation.core.TwoWayConverter<Float, V>): androidx.compose.animation.core.VectorizedFloatAnimationSpec<V> {
    return SpringAnimationState(this)
  }

  override fun getValueAtTime(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
    // Integer division drops the sub-millisecond part, so 16,666,667 ns becomes 16 ms.
    val animationTime = playTimeNanos / 1000000L
    state.finalPosition = end
    val x = state.sampleAt(start, startVelocity, animationTime)
    // sampleAt packs position into the high 32 bits and velocity into the low 32 bits.
    return Float.fromBits((x shr 32).toInt())
  }

  override fun getDurationNanos(start: Float, end: Float, initialVelocity: Float): Long {
    val naturalFreq = state.naturalFrequency
    val stiffness = (naturalFreq * naturalFreq).toFloat()
    val dampingRatio = state.dampingRatio
    val unscaledDelta = start - end
    // For example, start 0, end 1 and unitScale 0.01 give deltaX -100.
    val deltaX = unscaledDelta / unitScale
    // Velocity in units of the visibility threshold
    val vX = initialVelocity / unitScale
    val durationMillis: Long
    if (dampingRatio == 0f) {
      // An undamped spring never settles. This is Long.MAX_VALUE divided by one million, so the
      // conversion to nanoseconds at the end stays within Long.
      durationMillis = 9223372036854L
    } else {
      val k: Double = stiffness.toDouble() // Stiffness
      val c: Double = dampingRatio.toDouble() // Damping ratio
      var v0: Double = vX.toDouble() // Initial velocity
      val x0: Double = deltaX.toDouble() // Initial position

      // Distance to the target that counts as settled; its sign flips when the motion overshoots
      var delta = 1.0

      // This is 2ζ√k. The discriminant equals 4k(ζ²−1), which is negative exactly when the ratio
      // is below one, giving roots −ζ√k ± √k·√(ζ²−1).
      val cMulWD = c * 2.0 * sqrt(k)
      val discriminant = cMulWD * cMulWD - k * 4.0

      // Roots of the characteristic equation, the first one taking the positive square root
      val characteristicRoots: (Double) -> ComplexDouble = { num: Double ->
        val numCOOR = if (discriminant < 0.0) {
          ComplexDouble(0.0, sqrt(abs(discriminant)))
        } else {
          ComplexDouble(sqrt(discriminant), 0.0)
        }

        if (num > 0) {
          numCOOR.real = (-cMulWD + numCOOR.real) * 0.5
          numCOOR.imaginary *= 0.5
        } else {
          numCOOR.real = (-cMulWD - numCOOR.real) * 0.5
          numCOOR.imaginary = (-numCOOR.imaginary) * 0.5
        }

        numCOOR
      }

      val root1 = characteristicRoots(1.0)
      val root2 = characteristicRoots(-1.0)

      if (x0 == 0.0 && v0 == 0.0) {
        durationMillis = 0L
      } else {
        // Mirrors a negative displacement so the solutions below can work with the positive
        // distance q; the velocity flips with it.
        if (x0 < 0.0) {
          v0 = -v0
        }

        val q = abs(x0)

        var t: Double

        if (c > 1.0) {
          // Overdamped
          val rootDiff = root1.real - root2.real
          // These are the coefficients of x(t) = coefficient2·e^(root1·t) +
          // coefficient1·e^(root2·t), chosen so that x(0) = q and x'(0) = v0.
          val coefficient1 = (root1.real * q - v0) / rootDiff
          val coefficient2 = q - coefficient1
          // Each term is timed alone as it decays to the threshold. The later finite time is kept,
          // or the second when the first is not finite.
          t = ln(abs(delta / coefficient2)) / root1.real
          val newT2 = ln(abs(delta / coefficient1)) / root2.real
          if (!t.isInfinite() && !t.isNaN()) {
            if (!newT2.isInfinite() && !newT2.isNaN()) {
              t = max(t, newT2)
            }
          } else {
            t = newT2
          }

          // Solve for when velocity is equal to 0
          val par1 = coefficient2 * root1.real
          // This is where the velocity changes sign. A NaN or non-positive result means there is
          // no turning point after the start, and the target side is flipped.
          val tInflection = ln(par1 / (-coefficient1 * root2.real)) / (root2.real - root1.real)

          if (!tInflection.isNaN() && !(tInflection <= 0.0)) {
            if (tInflection > 0.0) {
              // Tries to find if the bell curve is above the threshold
              val value1 = exp(root1.real * tInflection) * coefficient2
              // This is the position at the turning point. If it stays above −delta, the overshoot
              // never leaves the settled band, so the search targets the approaching side instead.
              if (-(exp(tInflection * root2.real) * coefficient1 + value1) < delta) {
                if (coefficient1 > 0.0 && coefficient2 < 0.0) {
                  t = 0.0
                }
                delta = -delta
              } else {
                // Solves for when acceleration is 0
                t = ln(-(coefficient1 * root2.real * root2.real) / (par1 * root1.real)) / rootDiff
              }
            } else {
              t = ln(-(coefficient1 * root2.real * root2.real) / (par1 * root1.real)) / rootDiff
            }
          } else {
            delta = -delta
          }

          val velocity1 = exp(root1.real * t) * par1
          val coefficient1Velocity = coefficient1 * root2.real
          // Newton divides by the velocity, so the iteration is skipped when the velocity at the
          // starting guess is below 0.0001.
          if (!(abs(exp(root2.real * t) * coefficient1Velocity + velocity1) < 0.0001)) {
            // Newton-Raphson iteration towards the time the position reaches the threshold
            var index = 0
            var comparator = Double.MAX_VALUE
            // The loop stops once a step changes t by at most 0.001 s, or after 100 iterations.
            while (comparator > 0.001 && index < 100) {
              index++
              val exponent1 = root1.real * t
              val position1 = exp(exponent1) * coefficient2
              val exponent2 = root2.real * t
              // This expression is zero where x(t) equals −delta.
              val position = exp(exponent2) * coefficient1 + position1 + delta
              val velocity = exp(exponent1) * par1
              val nextT = t - position / (exp(exponent2) * coefficient1Velocity + velocity)
              comparator = abs(t - nextT)
              t = nextT
            }
          }
        } else if (c < 1.0) {
          // Underdamped
          val natFreq = root1.real
          val dampedNatFreq = root1.imaginary

          // With roots −ζω ± iω_d, the oscillation's envelope amplitude is √(B² + q²). When that
          // amplitude exceeds one, both the logarithm and natFreq are negative, so t is positive.
          val B = (v0 - natFreq * q) / dampedNatFreq

          // Time at which the envelope of the oscillation drops below the threshold
          t = ln(delta / sqrt(B * B + q * q)) / natFreq
        } else {
          // Critically damped
          val value = root1.real
          val rootTimesQ = value * q
          val coefficient2 = v0 - rootTimesQ

          // This is when q·e^(value·t) falls to the threshold. For q = 100 and value ≈ −38.73
          // (stiffness 1500), it is ln(0.01)/−38.73 ≈ 0.119 s.
          t = ln(abs(delta / q)) / value

          val logThreshold = ln(abs(delta / coefficient2))
          var coefficientTime = logThreshold
          // Six fixed-point steps, in the scaled time value·t, estimate when the
          // coefficient2·t·e^(value·t) term reaches the threshold.
          for (iteration in 0..5) {
            coefficientTime = logThreshold - ln(abs(coefficientTime / value))
          }
          coefficientTime /= value

          if (!t.isInfinite() && !t.isNaN()) {
            if (!coefficientTime.isInfinite() && !coefficientTime.isNaN()) {
              t = max(t, coefficientTime)
            }
          } else {
            t = coefficientTime
          }

          // Solves for when velocity is equal to 0
          val tInflection = -(rootTimesQ + coefficient2) / (value * coefficient2)
          val exponent = value * tInflection
          val displacement = exp(exponent) * (coefficient2 * tInflection) + exp(exponent) * q

          if (!tInflection.isNaN() && !(tInflection <= 0.0)) {
            if (tInflection > 0.0 && -displacement < delta) {
              delta = -delta
              if (coefficient2 < 0.0 && q > 0.0) {
                t = 0.0
              }
            } else {
              // Otherwise the search starts where the acceleration is zero.
              t = -(2.0 / value) - q / coefficient2
            }
          } else {
            delta = -delta
          }

          // Newton-Raphson iteration towards the time the position reaches the threshold
          var index = 0
          var comparator = Double.MAX_VALUE
          while (comparator > 0.001 && index < 100) {
            index++
            val stepExponent = value * t
            // This is a Newton step on x(t) + delta, using its derivative e^(value·t)·((value·t +
            // 1)·coefficient2 + value·q).
            val nextT = t - (exp(stepExponent) * (coefficient2 * t + q) + delta) /
              (exp(stepExponent) * ((stepExponent + 1) * coefficient2 + rootTimesQ))
            comparator = abs(t - nextT)
            t = nextT
          }
        }
        // Seconds become whole milliseconds by truncation, so 0.119 s becomes 119 ms and is
        // returned below as 119,000,000 ns.
        durationMillis = (1000.0 * t).toLong()
      }
    }
    return durationMillis * 1000000L
  }

  override fun getEndVelocity(start: Float, end: Float, initialVelocity: Float): Float {
    return 0.0F
  }

  override fun getVelocityAtTime(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
    // Samples exactly as getValueAtTime does, but reads the other half of the packed result.
    val animationTime = playTimeNanos / 1000000L
    state.finalPosition = end
    val x = state.sampleAt(start, startVelocity, animationTime)
    // Velocity is the low 32 bits of the packed sample.
    return Float.fromBits((x and 0xFFFFFFFFL).toInt())
  }

}
