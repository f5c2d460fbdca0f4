package unnamed

/** Creates the [AlignState] that SizeModifiers.rememberAlignState remembers, scrolled to [initial]. */
class AlignStateInitializer(private val initial: Int) : () -> AlignState {
    override fun invoke(): AlignState = AlignState(initial)
}
