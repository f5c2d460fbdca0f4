package unnamed

abstract class Observable2 {

    /**
     * Holds at most one listener; setting a new one replaces the previous.
     */
    @JvmField
    var listener: SubmitContinuation? = null

    /**
     * Getter for the listener function.
     */
    open fun getListener(): ((Observable2) -> Unit)? = listener

    /**
     * Notifies the listener about an event by invoking its callback function with this instance as an argument.
     */
    fun notifyListener() {
        // Does nothing when no listener is set.
        getListener()?.invoke(this)
    }

    /**
     * Executes an event with the given scope.
     */
    abstract fun onEvent(scope: RenderScope)

    /**
     * Sets the given [listener] as the current listener.
     */
    open fun setListener(listener: SubmitContinuation?) {
        this.listener = listener
    }
}
