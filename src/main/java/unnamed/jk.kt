@file:Suppress("ClassName")

package unnamed

import com.google.android.play.core.appupdate.AppUpdateOptions

/** Play's AppUpdateOptions under its lost name. */
object jk {
    /** AppUpdateOptions.defaultOptions(appUpdateType): 0 flexible, 1 immediate. */
    @JvmStatic
    fun c(appUpdateType: Int): AppUpdateOptions = AppUpdateOptions.defaultOptions(appUpdateType)
}
