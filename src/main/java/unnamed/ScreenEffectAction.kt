package unnamed

/**
 * The entry effect RandomSeedScreen remembers and runs outside previews, a compiled lambda that captures nothing
 * ([arity] 0, the argument its compiled form passes). Like the account settings' remembered entry effect (an empty
 * lambda handed to [ScreenEffect]), it does nothing itself: the widget state loads on its own.
 */
class ScreenEffectAction(@Suppress("UNUSED_PARAMETER") arity: Int) : () -> Unit {
    override fun invoke() {
    }
}
