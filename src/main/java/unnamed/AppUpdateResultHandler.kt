/*
 * Each call loads the update state once and branches on it. FLEXIBLE runs the no-update action,
 * FLEXIBLE_DOWNLOADED runs the update-ready action, and IMMEDIATE only writes a log line.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class AppUpdateResultHandler(
    private val updateManager: HomeServicesViewModel,
    private val onNoUpdate: OnNoUpdateAction,
    private val onUpdateReady: OnUpdateReadyAction
) {
    suspend operator fun invoke() {
        val result = updateManager.coreHomeServices.stateSource.load()

        when (result) {
            AppUpdateOptions2.FLEXIBLE -> onNoUpdate()
            // The IMMEDIATE result only gets logged and triggers neither action.
            AppUpdateOptions2.IMMEDIATE -> Logger2.logInfo("Immediate in app update SUCCEEDED received, but this should not happen")
            AppUpdateOptions2.FLEXIBLE_DOWNLOADED -> onUpdateReady()
        }
    }
}
