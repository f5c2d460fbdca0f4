/*
 * Read-only holder of a nullable value, error and state.
 */
package unnamed

interface ResultSource2<T> {
    val value: T?
    val error: Any?
    val state: Any?
}
