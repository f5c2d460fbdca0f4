/*
 * Adds the producer's result for each input value to a running total.
 */
package unnamed

class FloatAccumulator(
    private val count: Int,
    private val producer: ScrollDeltaLambda,
) {
    var total = 0f

    suspend fun accumulate(value: Float) {
        total += producer(value)
    }
}
