package unnamed

/**
 * The initializer of [LazyProviders.second]. Nothing in the tree reads the value or names what it is, so
 * it provides no value of its own (Unit).
 */
class SecondValueProvider : () -> Unit {
    override fun invoke() = Unit
}
