/*
 * Pairs a supplied permission status with the notification-posting permission, and onStart does
 * nothing.
 */
package unnamed

import android.Manifest

class NotificationPermissionState(
    override val status: PermissionStatus
) : PermissionState {

    val permission: String = Manifest.permission.POST_NOTIFICATIONS

    override fun onStart() {
    }
}
