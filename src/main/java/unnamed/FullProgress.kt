package unnamed

/**
 * The progress of the bar chart's background bar (BarChartComposables): always full, so the
 * linear indicator draws one solid bar behind the animated one.
 */
class FullProgress : () -> Float {
    override fun invoke(): Float = 1f
}
