package unnamed

/**
 * A lazy initializer chosen by [kind]. Kind 0 is ListBinderAdapter's lazyDefault, which nothing
 * reads: it holds no value.
 */
class LazyInitLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
