package unnamed

class InstallStateListener(
    val updateManager: AppUpdateController,
    val statesWhenToUnregister: List<Int>,
    val block: (AppInstallState) -> Unit
) : InstallUpdateListener {
    override fun onStateUpdate(installState: AppInstallState) {
        if (installState.totalBytesToDownload() in statesWhenToUnregister) {
            // Unregistering comes first, yet block still receives the state that matched.
            updateManager.unregisterListener(this)
        }
        block.invoke(installState)
    }
}
