package unnamed

/** The state of an asynchronously loaded [T] that SuspendingDataSource2's flow emits. */
interface AsyncState<out T : Any>
