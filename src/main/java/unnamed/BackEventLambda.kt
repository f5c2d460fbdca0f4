package unnamed

// Forwards the back event to the callback in progress, or else to the last enabled one.
class BackEventLambda(val owner: CallbackDispatcher) :
    (BackEventData) -> Unit {
    override fun invoke(
        backEvent: BackEventData
    ) {
        val handler =
            owner.activeHandler ?: owner.callbacks.lastOrNull { it.enabled }
        // Does nothing when no callback is in progress and none is enabled.
        handler?.onBackProgressed(backEvent)
    }
}
