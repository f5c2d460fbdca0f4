package unnamed

/** A clock that reads the time since boot in milliseconds (MatrixJobMapper reads SystemClock.elapsedRealtime()). */
interface Clock2 {
    fun elapsedRealtime(): Long
}
