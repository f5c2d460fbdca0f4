/*
 * A mutable state that also exposes an EqualityPolicy through asStateFlow.
 */
package unnamed

interface ReadableState<T> : MutableState<T> {
    val asStateFlow: EqualityPolicy<T>
}
