package unnamed

/** A count of pending work; CounterDecrementRunnable lowers it by one when a piece finishes. */
class PendingCounterHolder {
    @JvmField
    var count: Int = 0
}
