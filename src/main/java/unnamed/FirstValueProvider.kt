package unnamed

/**
 * The initializer of [LazyProviders.first]. Nothing in the tree reads the value or names what it is, so
 * it provides no value of its own (Unit).
 */
class FirstValueProvider : () -> Unit {
    override fun invoke() = Unit
}
