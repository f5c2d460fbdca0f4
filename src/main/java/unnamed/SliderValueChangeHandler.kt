/*
 * Adds a scroll delta to a position kept between zero and the viewport size, and returns the part
 * of the delta actually used.
 */
package unnamed

class SliderValueChangeHandler(
    private val slider: ScrollMetrics
) : Function1<Float, Float> {
    override fun invoke(value: Float): Float {
        var newValue = value
        val newPosition = slider.position.progress + newValue
        val sliderMaximum = slider.viewportSize.progress
        if (newPosition > sliderMaximum) {
            // For example, with position 80, viewport 100 and delta 30, the result is 20 and the
            // position ends at 100.
            newValue = slider.viewportSize.progress - slider.position.progress
        } else if (newPosition < 0f) {
            newValue = -slider.position.progress
        }
        slider.position.progress += newValue
        return newValue
    }
}
