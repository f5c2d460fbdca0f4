package unnamed

/**
 * A started image request that can be given up: its pending [result], and [reset] to cancel it
 * (coil's Disposable).
 */
interface Refreshable {
    val result: ValueSource<*>

    fun reset()
}
