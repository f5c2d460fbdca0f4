package unnamed

import android.animation.TimeInterpolator

class ClampedInterpolator(
  private val start: Float,
  private val end: Float,
) : TimeInterpolator {
  /**
   * With start 0.5, end 1 and input 1, the result is 0.5 + 0.5 * 0.25 = 0.625. Results are never
   * above end.
   */
  override fun getInterpolation(input: Float): Float = when {
    // when x < 0, y = 0
    input < 0f -> 0f
    // when 0 <= x < start, y = x
    input < start -> input
    // when x >= start, y = min(start + ((end - start) * ((x - start) / (end - start))) * (start / (2 * x)), end)
    else -> {
      (start +
          ((end - start) * ((input - start) / (end - start))) *
          (start / (2 * input))).coerceAtMost(end)
    }
  }
}
