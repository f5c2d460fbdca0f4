package unnamed

class ActionTrigger(
    private val callback: (OnBackCallback) -> Unit,
    isEnabled: Boolean
) : OnBackCallback(isEnabled) {
    /**
     * Passes this instance so the callback can act on the handler that fired.
     */
    override fun handleBackPress() {
        callback.invoke(this)
    }
}
