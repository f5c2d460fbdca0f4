/*
 * Starts the flexible update flow, then waits in a launched Job for DOWNLOADED, FAILED or
 * CANCELED. It then posts an install prompt or a dismissal to updateEvents. A listener on
 * appUpdateManager resumes the wait with true or false. The Job is stored in installStateListener,
 * so each call cancels the previous wait.
 */
package unnamed

import com.google.android.play.core.install.model.InstallStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("MaxLineLength")
internal class ShowFlexibleUpdateDialog(
    private val updateManager: InAppUpdateService,
    private val request: UpdateFlowRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log2.logInfo("[InAppUpdateService][showFlexibleUpdateDialog] Showing flexible update dialog")
        // Cancelling the earlier Job triggers its cancellation handler, which unregisters that
        // call's listener.
        updateManager.installStateListener?.cancel()

        updateManager.installStateListener = scope.launch {
            val isUpdated = suspendCancellableCoroutine<Boolean> { cont ->
                val installStateListener = InstallStateListener(
                    appUpdateManager = updateManager.appUpdateManager,
                    terminalInstallStates = listOf(
                        InstallStatus.DOWNLOADED,
                        InstallStatus.FAILED,
                        InstallStatus.CANCELED,
                    ),
                ) { state ->
                    when (state.installStatus()) {
                        InstallStatus.DOWNLOADED -> {
                            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log2.logInfo("[InAppUpdateService][handleInstallState] State DOWNLOADED received, continuing")
                            // The listener may get further states after resume or cancel, and
                            // resuming a continuation twice throws, hence the isActive checks.
                            if (cont.isActive) cont.resume(true)
                        }
                        InstallStatus.FAILED -> {
                            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log2.logInfo("[InAppUpdateService][handleInstallState] State FAILED received, continuing")
                            InAppUpdateService.resetLastUpdatedTime()
                            if (cont.isActive) cont.resume(false)
                        }
                        InstallStatus.CANCELED -> {
                            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log2.logInfo("[InAppUpdateService][handleInstallState] State USER_CANCELED received, continuing")
                            if (cont.isActive) cont.resume(false)
                        }
                        else -> {
                            if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log2.logDebug("[InAppUpdateService][handleInstallState] Listener received ${InstallResultText.installStatusName(state.installStatus())}")
                        }
                    }
                }
                updateManager.appUpdateManager.registerListener(installStateListener)
                // Runs only on cancellation, for example on the next invocation or when scope
                // ends. It detaches the listener so it stops receiving states.
                cont.invokeOnCancellation {
                    if (CoreLoggingConfig.isEnabled(CoreLoggingConfig.CORE)) Log2.logVerbose("[InAppUpdateService][showFlexibleUpdateDialog] Listener has been cancelled with exception: $it")
                    updateManager.appUpdateManager.unregisterListener(installStateListener)
                }

                // This launch uses the outer coroutine's scope. The flow starts only after the
                // listener is registered and runs alongside the wait.
                launch {
                    InAppUpdateService.executeStartUpdateFlow(updateManager, request) {
                        runCatching {
                            // Whenever executeStartUpdateFlow calls back, the wait is cancelled
                            // rather than resumed, so the coroutine ends and neither event below
                            // is sent.
                            cont.cancel(null)
                        }
                    }
                }
            }
            // True, from DOWNLOADED, sends a prompt whose continue action is
            // InstallAcceptedHandler. False, from FAILED or CANCELED, sends DismissedState.
            if (isUpdated) {
                updateManager.updateEvents.send(
                    UpdateState.InstallPromptState(
                        resources = ResourceStringSupplier(updateManager),
                        onSnackbarContinue = InstallAcceptedHandler(updateManager),
                    ),
                )
            } else {
                updateManager.updateEvents.send(UpdateState.DismissedState)
            }
        }
    }
}
