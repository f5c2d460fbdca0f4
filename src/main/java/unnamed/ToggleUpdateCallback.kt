/*
 * Refreshes the owner's permission state first, then forwards the toggle value to the wrapped
 * callback.
 */
package unnamed

class ToggleUpdateCallback(
    private val owner: NotificationPermissionHandler,
    private val callback: (Boolean) -> Unit
): (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        val newState = owner.resolvePermissionState()
        owner.permissionState.value = newState
        callback(enabled)
    }
}
