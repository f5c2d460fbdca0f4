package unnamed

/**
 * A runtime permission's state as a screen holds it: its current [status], and [onStart], called when the
 * screen that asks for it starts (NotificationPermissionState, whose status is fixed, does nothing there).
 */
interface PermissionState {
    val status: PermissionStatus

    fun onStart()
}
