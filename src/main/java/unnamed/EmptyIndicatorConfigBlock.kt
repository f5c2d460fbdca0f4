package unnamed

/**
 * Does nothing; invoking it leaves the argument untouched.
 */
class EmptyIndicatorConfigBlock : (iH0) -> Unit {
    override fun invoke(p1: iH0) = Unit
}
