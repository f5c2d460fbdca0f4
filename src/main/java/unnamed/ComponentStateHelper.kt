package unnamed

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

/** Turns a manifest component on or off (WorkManager's PackageManagerHelper). */
object ComponentStateHelper {
    fun setComponentEnabled(context: Context, componentClass: Class<*>, enable: Boolean) =
        PackageManagerHelper.setComponentEnabled(context, componentClass, enable)
}
