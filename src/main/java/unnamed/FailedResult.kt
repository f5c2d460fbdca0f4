/*
 * Wraps a final exception as an item with index Int.MAX_VALUE.
 */
package unnamed

class FailedResult<T>(
    val finalException: Throwable
): IndexedItem<T>(index = Int.MAX_VALUE)
