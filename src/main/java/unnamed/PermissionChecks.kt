package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecks {
    /** PackageManager.PERMISSION_GRANTED (0) when the app holds [permission], else PERMISSION_DENIED. */
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
