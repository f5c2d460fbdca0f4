/*
 * Singleton list callback that ignores its argument, for use where a handler is required.
 */
package unnamed

internal object EmptyListConsumer : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // do nothing
    }
}
