/*
 * Reports the supplier's current value to the sink as progress-bar range info within 0 to 1.
 */
package unnamed

class ProgressAnimationBlock(
    private val valueSupplier: () -> Float,
) : (KeyValueSink) -> Unit {
    override fun invoke(it: KeyValueSink) {
        it.setProgressBarRangeInfo(ProgressRangeInfo(valueSupplier(), 0.0f.rangeTo(1.0f), 0))
    }
}
