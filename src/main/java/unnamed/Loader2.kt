package unnamed

/**
 * A Dismissable that can also load from a BooleanSuspendTransform, with an untyped result.
 */
interface Loader2<T> : Dismissable {
    fun load(value: BooleanSuspendTransform): Any?
}
