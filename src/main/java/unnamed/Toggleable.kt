package unnamed

/**
 * Read-only flags, so implementers may compute them on each read instead of storing them.
 */
interface Toggleable {
    val hasPendingChange: Boolean
    val isInteractive: Boolean

    /** [hasPendingChange] in the call form the result callbacks use (`it.hasPendingChange()`). */
    fun hasPendingChange(): Boolean = hasPendingChange
}
