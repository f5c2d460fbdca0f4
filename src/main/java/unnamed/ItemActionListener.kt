package unnamed

/**
 * Receives the two outcomes of an item action: dismiss or confirm.
 */
interface ItemActionListener {
    fun onDismiss()

    fun onConfirm()
}
