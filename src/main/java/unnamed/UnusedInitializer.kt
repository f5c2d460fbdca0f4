package unnamed

/** The initializer of BaseActivity's `unusedLazy`: nothing reads that value, so it builds nothing. */
class UnusedInitializer : () -> Unit {
    override fun invoke() = Unit
}
