package unnamed

/**
 * The outcome of a failed read, holding the [readException] that caused it.
 *
 * @property readException The throwable that indicates what went wrong during the read attempt.
 */
class ReadFailureResult<T>(
    @JvmField
    val readException: Throwable, index :Int
) : AbsentBase<T>(index)
