package unnamed

/** The user declined to install the downloaded flexible update now: ask again once the download check is due. */
internal class InstallRejectedCallback(private val service: InAppUpdateService) : () -> Unit {
    override fun invoke() {
        service.saveLastDownloadPresentedTime()
    }
}

/** The user accepted to install the downloaded flexible update: Play installs it and restarts the app. */
internal class InstallAcceptedCallback(private val service: InAppUpdateService) : () -> Unit {
    override fun invoke() {
        service.appUpdateManager.completeUpdate()
    }
}
