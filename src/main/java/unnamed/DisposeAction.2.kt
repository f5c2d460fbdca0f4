package unnamed

/**
 * Cleanup run on dispose.
 */
class DisposeAction(
    @JvmField val subscription: Session2,
    @JvmField val listener: Config
) : () -> Unit {

    override fun invoke() {
        // The listener is told before the subscription is released.
        listener.onDismiss()
        SessionUtils.release(subscription)
    }
}
