package unnamed

/**
 * Receives the two outcomes of an item action: dismiss or confirm.
 */
interface ItemActionListener {
    fun onDismiss()

    fun onConfirm()

    /** Starts the splash screen (the confirm outcome). */
    fun start() = onConfirm()

    /** Ends the splash screen's first launch (the dismiss outcome). */
    fun stop() = onDismiss()

    /** Called before the Play services dialog covers the splash screen: the launch is no longer a plain first launch. */
    fun sendSplashScreenStart() = onDismiss()
}
