/*
 * Declares checks of a position against a LayoutResolver as in or out of range, and a reset of
 * tracker state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

interface VisibilityTracker {
    fun isInRange(position: Long, layoutResolver: LayoutResolver): Boolean

    fun isOutOfRange(position: Long, layoutResolver: LayoutResolver): Boolean

    fun reset()
}
