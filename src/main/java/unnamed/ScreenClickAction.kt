package unnamed

/**
 * The click RandomSeedScreen remembers for its panel (`noRippleClickable`), a compiled lambda that captures nothing
 * ([arity] 0, the argument its compiled form passes). With no target captured and none named in the tree, it does
 * nothing itself.
 */
class ScreenClickAction(@Suppress("UNUSED_PARAMETER") arity: Int) : () -> Unit {
    override fun invoke() {
    }
}
