/*
 * Sets an indeterminate progress range on the given sink.
 */
package unnamed

object ScopedActionLambda : Function1<KeyValueSink, Unit> {

    override fun invoke(p1: KeyValueSink) {
        p1.setProgressRange(ProgressRangeInfo.Indeterminate)
    }
}
