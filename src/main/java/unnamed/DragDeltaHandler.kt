/*
 * Each delta updates three states: the clamped offset plus resistance, the overflow past the
 * bounds, and the raw target. The raw target is the base for the next delta.
 */
package unnamed

import kotlin.math.sin
import kotlin.ranges.coerceIn

// Applies a drag delta: clamps the offset to the bounds and adds rubber-band resistance for the overflow.
public class DragDeltaHandler(
  @JvmField public val state: d14<Any?>,
) : (Float) -> Unit {
  override fun invoke(delta: Float): Unit {
    val previousOffset: Float = state.g.m().toFloat()
    val targetOffset: Float = previousOffset.plus(delta)
    val newOffset: Float = targetOffset.coerceIn(state.k, state.l)
    val rubberBandOffset: Float = targetOffset.minus(newOffset)
    val resistanceConfig: bq3? = state.o.value as bq3?
    var resistance: Float = 0.0f
    if (resistanceConfig != null) {
      // Negative overflow uses b and positive overflow uses c. A zero factor turns resistance off
      // for that side.
      val factor: Float = if (rubberBandOffset < 0.0f) resistanceConfig.b else resistanceConfig.c
      if (factor != 0.0f) {
        val basis: Float = resistanceConfig.a
        val progress: Float = (rubberBandOffset / basis).coerceIn(-1.0f, 1.0f)
        // Example: basis 100, overflow 50 and factor 2 give sin(π/4)·50 ≈ 35.4. The clamp on
        // progress caps resistance at basis/factor.
        resistance = sin(progress * 3.1415927f / 2) * (basis / factor)
      }
    }
    state.e.g(newOffset.plus(resistance))
    state.f.g(rubberBandOffset)
    state.g.g(targetOffset)
  }
}
