/*
 * A suspendable source of one AsyncResult, built by a factory from a value, options and an
 * Invalidatable.
 */
package unnamed

interface AsyncResultSource {
    suspend fun fetch(): AsyncResult

    interface Factory<T> {
        fun create(param1: T, param2: RequestOptions, param3: Invalidatable): AsyncResultSource
    }
}
