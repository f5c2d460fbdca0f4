package unnamed

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app may post notifications (the runtime permission of Android 13 and later). */
object PushPermissionState {
    @JvmStatic
    fun isGranted(): Boolean =
        ContextCompat.checkSelfPermission(ApplicationHolder.requireApplication(), Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
}
