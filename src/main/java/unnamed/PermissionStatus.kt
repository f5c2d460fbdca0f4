package unnamed

/** Whether a runtime permission is granted, or denied (and whether the system asks to show a rationale first). */
sealed interface PermissionStatus {
    data object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}
