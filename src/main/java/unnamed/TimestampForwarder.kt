/*
 * Passes each number to the sink as a Long, so 3.9 becomes 3.
 */
package unnamed

class TimestampForwarder(private val target: TimeSink) : (Number) -> Unit {
    override fun invoke(value: Number) {
        target.update(value.toLong())
    }
}
