package unnamed

/**
 * Cleanup run on dispose: either returns the context menu session to idle, or tells the listener
 * and then releases the subscription.
 */
class DisposeAction private constructor(private val cleanup: () -> Unit) : () -> Unit {
    internal constructor(session: ContextMenuStateHolder) : this({ session.resetToIdle() })

    constructor(subscription: Session2, listener: Config) : this({
        // The listener is told before the subscription is released.
        listener.onDismiss()
        SessionUtils.release(subscription)
    })

    override fun invoke() {
        cleanup()
    }
}
