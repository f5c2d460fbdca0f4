package unnamed

/**
 * Callback that ignores its argument (a layout result, a placement scope, a semantics receiver),
 * for callers that require one. [instance], or the class name itself, is one shared instance that
 * serves every zero-size layout and adds no semantics properties.
 */
class NoOpCallback<T> : (T) -> Unit {
    override fun invoke(it: T) {}

    companion object : (Any?) -> Unit {
        val instance = NoOpCallback<Any?>()

        override fun invoke(receiver: Any?) {
        }
    }
}
