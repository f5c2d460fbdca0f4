package unnamed

class InstallStateListener(
    // Under the names the flexible update flow passes them by (ShowFlexibleUpdateDialog).
    appUpdateManager: AppUpdateController,
    terminalInstallStates: List<Int>,
    val block: (AppInstallState) -> Unit
) : InstallUpdateListener {
    val updateManager: AppUpdateController = appUpdateManager
    val statesWhenToUnregister: List<Int> = terminalInstallStates

    override fun onStateUpdate(installState: AppInstallState) {
        // The install status (an InstallStatus constant) decides, as the states are given.
        if (installState.installStatus() in statesWhenToUnregister) {
            // Unregistering comes first, yet block still receives the state that matched.
            updateManager.unregisterListener(this)
        }
        block.invoke(installState)
    }
}
