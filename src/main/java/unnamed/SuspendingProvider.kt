/*
 * A suspending source that receives a FilteringCollector and yields a T, or null.
 */
package unnamed

interface SuspendingProvider<T> {
    suspend fun provide(collector: FilteringCollector): T?
}
