package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Updates the data in an atomic read-modify-write operation.
 *
 * @param ioContext The context in which [transform] runs.
 * @param transform The suspending function that takes in the T read from the data store and
 * returns an updated T.
 *
 * @return the data after the transform.
 */
suspend fun <T : Any> DataStore<T>.updateData(
    ioContext: CoroutineContext,
    transform: suspend (t: T?) -> T?
): T? {
    val currentData = readData(true)

    val newData = withContext(ioContext) {
        transform(currentData.value)
    }
    // A null value counts as hash 0, and a transform that mutated the read object in place fails
    // this check.
    val currentValueHashCode = currentData.value?.hashCode() ?: 0

    // check that currentData has not been mutated.
    check(
        value = currentValueHashCode == currentData.hashCode,
        lazyMessage = {
            "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
        }
    )

    // An equal result skips the write, so an unchanged transform causes no write.
    return if (currentData.value == newData) {
        newData
    } else {
        writeData(newData, true)
        newData
    }
}
