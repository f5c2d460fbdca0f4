/*
 * Hands the accumulated progress to the callback after resetting it to 0, so each call reports
 * only what accrued since the previous one; the argument must be a Number.
 */
package unnamed

class ProgressUpdateLambda(
    private val source: ProgressAccumulator,
    private val callback: (Float) -> Unit,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        (p1 as Number).toLong()
        val progress = source.progress
        source.progress = 0f
        callback(progress)
    }
}
