package unnamed

/**
 * Adds one callback, onReady, to those inherited from BaseListener.
 */
interface CallbackListener : BaseListener {
    fun onReady()
}
