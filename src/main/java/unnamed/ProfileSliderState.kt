/*
 * Slider state bound to a host. Its init block gives it a SliderStateHandler built on this object.
 */
package unnamed

internal class ProfileSliderState (
    val host: SliderHost
) : BaseSliderState() {
  var lastValue: Long = Constraints2.create(0, 0, 15)
  init {
    handler = SliderStateHandler(this)
  }

  override fun resolveIndex(value: Float): Int {
    return super.resolveIndex(value)
  }
}
