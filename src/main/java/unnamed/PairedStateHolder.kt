/*
 * Holds a timestamp plus a current and a previous AccumulatorBuffer, each created once per holder.
 */
package unnamed

internal class PairedStateHolder {
    var timestamp: Long = 0L

    val current: AccumulatorBuffer = AccumulatorBuffer()

    val previous: AccumulatorBuffer = AccumulatorBuffer()
}
