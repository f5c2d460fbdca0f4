package unnamed

import androidx.compose.ui.unit.Constraints

internal class ProfileSliderState (
    val host: SliderHost
) : BaseSliderState() {
  var lastValue: Long = Constraints(0, 0, 15)
  init {
    // Assigned during construction, so the handler is set before any caller uses this state.
    handler = SliderStateHandler(this)
  }

  override fun resolveIndex(value: Float): Int {
    return super.resolveIndex(value)
  }
}
