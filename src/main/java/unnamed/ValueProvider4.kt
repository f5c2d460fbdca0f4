package unnamed

/**
 * Exposes state read-only; dismiss() is the only action offered.
 */
interface ValueProvider4 {
    val state: ReadOnlyStateFlow
    fun dismiss()
}
