package unnamed

import com.google.android.play.core.appupdate.AppUpdateManager

/**
 * Play in-app update's manager (registerListener / unregisterListener, the update flow) under the name
 * InstallStateListener keeps it by: the same manager as InAppUpdateService.appUpdateManager.
 */
typealias AppUpdateController = AppUpdateManager
