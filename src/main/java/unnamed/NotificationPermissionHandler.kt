package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Whether the app may post notifications, as observable state: RefreshPermissionOnResume refreshes it
 * on each resume, ToggleUpdateCallback before passing the notifications toggle on. The check is the
 * one MessagingService2 uses (NotificationManagerHelper.areNotificationsEnabled).
 */
class NotificationPermissionHandler(private val context: Context) {

    fun resolvePermissionState(): Boolean = NotificationManagerHelper(context).areNotificationsEnabled()

    val permissionState: MutableState<Boolean> = mutableStateOf(resolvePermissionState())

    fun refresh() {
        permissionState.value = resolvePermissionState()
    }
}
