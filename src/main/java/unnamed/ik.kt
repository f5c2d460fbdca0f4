@file:Suppress("ClassName")

package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions

/** Play's AppUpdateManagerFactory under its lost name: `a` creates the app's update manager. */
object ik {
    @JvmStatic
    fun a(context: Context): AppUpdateManager = AppUpdateManagerFactory.create(context)
}

/** AppUpdateManager.getAppUpdateInfo under its lost name. */
fun AppUpdateManager.c(): Task<AppUpdateInfo> = appUpdateInfo

/** AppUpdateManager.startUpdateFlow under its lost name: the task's result is the flow's activity result. */
fun AppUpdateManager.e(info: AppUpdateInfo, activity: Activity, options: AppUpdateOptions): Task<Int> =
    startUpdateFlow(info, activity, options)

/** Task.isSuccessful under its lost name. */
fun Task<*>.m(): Boolean = isSuccessful

/** Task.getException under its lost name. */
fun Task<*>.h(): Exception? = exception

/** Task.getResult under its lost name. */
fun <T> Task<T>.i(): T = result

/** AppUpdateInfo.clientVersionStalenessDays under its lost name: days the update has been out, or null. */
fun AppUpdateInfo.a(): Int? = clientVersionStalenessDays()

/** AppUpdateInfo.installStatus under its lost name (11: downloaded). */
fun AppUpdateInfo.b(): Int = installStatus()

/** AppUpdateInfo.isUpdateTypeAllowed under its lost name (0: flexible, 1: immediate). */
fun AppUpdateInfo.c(type: Int): Boolean = isUpdateTypeAllowed(type)

/** AppUpdateInfo.updateAvailability under its lost name (1: none, 2: available, 3: in progress). */
fun AppUpdateInfo.e(): Int = updateAvailability()
