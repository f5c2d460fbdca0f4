package unnamed

/**
 * Implemented by ResetAction, which clears the selection and deactivates its host.
 */
interface Resettable2 {
    fun reset()
}
