package unnamed

import android.app.Activity
import android.app.Application
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.tasks.await

internal class InAppUpdateService(context: Application) : SuspendableStateSource {
    internal val appUpdateManager = AppUpdateManagerFactory.create(context)

    private val dispatcher = Dispatchers.IO

    // Update states handed to the observers of [state]
    internal val updateEvents = MutableSharedFlow<UpdateState>()

    internal var installStateListener: CoroutineJob? = null

    override val state: SharedFlow<UpdateState> by lazy { updateEvents }

    /**
     * Asks Playstore if a flexible update is available or a flexible update was already downloaded
     */
    override suspend fun refresh() {
        if (isDownloadCheckDue() || isUpdateCheckDue()) {

            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][checkFlexibleUpdateStatus] Starting flexibleUpdate check")

            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            try {
                appUpdateInfoTask.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][checkFlexibleUpdateStatus] Checking for update failed. Exception: $e")
                return
            }

            if (!appUpdateInfoTask.isSuccessful) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][checkFlexibleUpdateStatus] AppUpdateInfoTask completed with failure. Exception: ${appUpdateInfoTask.exception}")
                return
            }

            val info = try {
                appUpdateInfoTask.result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }

            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][checkFlexibleUpdateStatus] AppUpdateInfoTask fetching info completed successful: ${info?.describe()}")

            if (info == null) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn("[InAppUpdateService][checkFlexibleUpdateStatus] AppUpdateInfo received result was null, this should not happen.")
                return
            }

            val availableVersionCode = info.clientVersionStalenessDays()

            if (availableVersionCode != null) {
                val minimumVersionCode = (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
                    .coreServices.remoteConfig.currentConfig().inAppUpdate.minimumUpdateAge

                if (availableVersionCode < minimumVersionCode) {
                    if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][checkFlexibleUpdateStatus] Update available but its too recent: ${info.describe()}")
                    return
                }
            }


            val isDownloadCheckDue = isDownloadCheckDue()

            if (isDownloadCheckDue) {
                // 3: developer triggered update in progress, 11: downloaded
                if (info.updateAvailability() == 3
                    && info.installStatus() == 11
                ) {
                    if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][checkIfFlexibleUpdateIsDownloaded] Update already downloaded and ready to install: ${info.describe()}")
                    updateEvents.emit(
                        UpdateState.InstallPromptState(
                            InstallRejectedCallback(this),
                            InstallAcceptedCallback(this)
                        )
                    )


                    return
                } else {
                    if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][checkIfFlexibleUpdateIsDownloaded] AppUpdateInfoTask completed succesful, but no flexible update available: ${info.describe()}")
                }
            } else {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][checkIfFlexibleUpdateIsDownloaded] It seems its not time for checking the download again!")
            }

            if (isUpdateCheckDue()) {
                // 2: update available
                if (info.updateAvailability() == 2) {
                    // 0: flexible update type
                    if (info.isUpdateTypeAllowed(0)) {
                        if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][checkFlexibleUpdateIsAvailable] Flexible update available -> emitting to flexibleUpdateAvailableInternal: ${info.describe()}")
                        updateEvents.emit(UpdateState.ShowDialogState { onFailure -> executeStartUpdateFlow(info, onFailure) })
                        return
                    }
                }
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][checkFlexibleUpdateIsAvailable] No flexible update available: ${info.describe()}")

            } else {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][checkFlexibleUpdateIsAvailable] It seems its not time for update again!")
            }
        } else {
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][checkFlexibleUpdateStatus] Its not time for checking or showing the download yet")
        }

    }

    private suspend fun executeStartUpdateFlow(appUpdateInfo: AppUpdateInfo, onFailure: () -> Unit) {
        val activity = ActivityTracker.getCurrentActivity()

        if (activity != null) {
            try {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][executeStartUpdateFlow] Show Update dialog")
                saveLastUpdatedTime()

                // 0: flexible update type
                val requestFlow = appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    activity,
                    AppUpdateOptions.defaultOptions(0)
                )!!


                // wait for the result of the update dialog
                val resultCode = requestFlow.await()!!
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][executeStartUpdateFlow] Synchronous task api done with ${resultCode.resultName()}")

                handleTaskResult(resultCode)

                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][executeStartUpdateFlow] startUpdateFlow, now updating lastUpdated time")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn("[InAppUpdateService][executeStartUpdateFlow] startUpdateFlow failed with exception: $e")

                onFailure.invoke()
            }
        } else {
            onFailure.invoke()
        }
    }

    private suspend fun handleTaskResult(resultCode: Int) {
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.verbose("[InAppUpdateService][handleTaskResult] received ${resultCode.resultName()}")

        when (resultCode) {
            Activity.RESULT_OK -> {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][handleTaskResult] User confirmed they want to update")
                updateEvents.emit(UpdateState.HiddenState)
            }

            Activity.RESULT_CANCELED -> {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][handleTaskResult] User canceled the flexible update dialog")
                installStateListener?.let { Coroutines.cancel(it) }
            }

            // in-app update failed
            1 -> {
                val text = "Flexible In App Update dialog failed ${resultCode.resultName()}"
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn(text)
                installStateListener?.let { Coroutines.cancel(it) }
                resetLastUpdatedTime()
            }
        }
    }

    /**
     * Call this when a flexible App Update dialog is presented to the user
     */
    private fun saveLastUpdatedTime() {
        val newTime = DateTimeUtils.nowInstant()
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][saveLastUpdatedTime] new time $newTime")
        (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
            .coreServices.preferences.lastTimeUserDeclinedInAppUpdate = newTime
    }

    /**
     * Resets the last updated time, which means we can ask the user again
     */
    private fun resetLastUpdatedTime() {
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][saveLastUpdatedTime] Resetting")
        (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
            .coreServices.preferences.lastTimeUserDeclinedInAppUpdate = Instant.ofEpochMilli(0L)
    }

    /**
     * Saves the time when the downloaded update was presented to the user
     */
    internal fun saveLastDownloadPresentedTime() {
        val newTime = DateTimeUtils.nowInstant()
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][saveLastDownloadPresentedTime] new time $newTime")
        (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
            .coreServices.preferences.lastTimeDownloadDialogWasPresented = newTime
    }

    private fun isDownloadCheckDue(): Boolean {
        val lastModified = (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
            .coreServices.preferences.lastTimeDownloadDialogWasPresented
        val daysBetweenInAppUpdates = (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
            .coreServices.remoteConfig.currentConfig().inAppUpdate.hoursBetweenDownloadChecks

        val ageLimit = Duration.ofHours(daysBetweenInAppUpdates.toLong())

        val isCheckRequired = DateTimeUtils.nowInstant() >= lastModified.plus(ageLimit)
        return isCheckRequired
    }

    private fun isUpdateCheckDue(): Boolean {
        val lastModified = (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
            .coreServices.preferences.lastTimeUserDeclinedInAppUpdate
        val daysBetweenInAppUpdates = (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
            .coreServices.remoteConfig.currentConfig().inAppUpdate.daysBetweenUpdateChecks

        val ageLimit = DateTimeUtils.daysDuration(daysBetweenInAppUpdates)

        val isCheckRequired = DateTimeUtils.nowInstant() >= lastModified.plus(ageLimit)
        return isCheckRequired
    }


    override val isReady: Boolean
        get() {
            val settings = (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
                .coreServices.remoteConfig.currentConfig().blockSettings
            val installSource = (requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
                .coreServices.installSource.current()

            // Unsupported version codes configured for the install source of the app
            val result = when (installSource?.ordinal) {
                0 -> settings.unsupportedVersionCodesFirstSource
                1 -> settings.unsupportedVersionCodesSecondSource
                2 -> settings.unsupportedVersionCodesThirdSource
                3 -> settings.unsupportedVersionCodesFourthSource
                else -> settings.unsupportedVersionCodes
            }

            val isAppNotBlocked = if (result != null) {
                val versionCode = InstalledAppInfo.current()?.versionCode?.toInt()
                if (versionCode != null) {
                    val unsupportedVersionCodes = Regex("\\s").replace(result, "")
                    if (!unsupportedVersionCodes.contains(",")) {
                        UnsupportedVersionChecker.isVersionSupported(versionCode, unsupportedVersionCodes)
                    } else {
                        unsupportedVersionCodes.split(",").all {
                            UnsupportedVersionChecker.isVersionSupported(versionCode, it)
                        }
                    }
                } else {
                    true
                }
            } else {
                true
            }

            return if (!isAppNotBlocked) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("Playstore app found and force update required")

                true
            } else {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("Force update not required")

                false
            }
        }

    override suspend fun load(): UpdateResult {
        if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][forceUpdate] Checking for immediate update availability")

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        try {
            appUpdateInfoTask.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][forceUpdate] Checking for update failed. Exception: $e")
            return UpdateResult.FAILED
        }

        if (!appUpdateInfoTask.isSuccessful) {
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][forceUpdate] AppUpdateInfoTask completed with failure. Exception: ${appUpdateInfoTask.exception}")
            return UpdateResult.FAILED
        }

        val info = try {
            appUpdateInfoTask.result
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }

        if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][forceUpdate] AppUpdateInfoTask fetching info completed successful: ${info?.describe()}")

        if (info == null) {
            return UpdateResult.FAILED
        }
        // 2: update available, 1: immediate update type
        if (info.updateAvailability() == 2 && info.isUpdateTypeAllowed(1)) {
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][forceUpdate] Immediate update available: ${info.describe()}")

            return startImmediateUpdate(info) //Will return USER_CANCELED, SUCCEEDED or FAILED
        } else if (info.updateAvailability() == 3) { // 3: developer triggered update in progress
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.debug("[InAppUpdateService][forceUpdate] Developer triggered in progress. ${info.describe()}")
            return startImmediateUpdate(info)
        } else if ((requireNotNull(AppResources.storageSyncerApplication) as CoreServicesProvider)
                .coreServices.forceUpdateSettings.isForceUpdateEnabled()
        ) {
            // 1: no update available
            if (info.updateAvailability() == 1) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn("Force Update is activated in Remote config but no Update available in Playstore. Please check your configuration! ${info.describe()}")
            } else if (!info.isUpdateTypeAllowed(1)) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn("Immediate update is not allowed! Please check your configuration! ${info.describe()}")
            } else {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn("[InAppUpdateService][forceUpdate] No update could be found (General error), but force update is turned on in remote config. Please check your configuration! ${info.describe()}")
            }
            return UpdateResult.FAILED
        } else {
            return UpdateResult.FAILED
        }
    }

    private suspend fun startImmediateUpdate(info: AppUpdateInfo): UpdateResult {
        val activity = ActivityTracker.getCurrentActivity()
        if (activity != null) {
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][startImmediateUpdate] Starting immediate update")
            // 1: immediate update type
            val options = AppUpdateOptions.defaultOptions(1)
            val resultCode = try {
                val requestFlow = appUpdateManager.startUpdateFlow(
                    info,
                    activity,
                    options,
                )!!

                requestFlow.await()!!
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn("[InAppUpdateService][startImmediateUpdate] startUpdateFlow failed with exception: $e")
                return UpdateResult.FAILED
            }
            if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][startImmediateUpdate] startUpdateFlow task returned with ${resultCode.resultName()}")

            return when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    UpdateResult.USER_CANCELED
                }

                Activity.RESULT_OK -> {
                    if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.info("[InAppUpdateService][startImmediateUpdate] Reached ImmediateUpdate RESULT_OK case, this should never happen")
                    UpdateResult.SUCCEEDED
                }

                // in-app update failed
                1 -> {
                    if (LogConfig.isEnabled(LogConfig.DEFAULT)) AppLogger.warn("[InAppUpdateService][startImmediateUpdate] Reached ImmediateUpdate RESULT_IN_APP_UPDATE_FAILED case")
                    UpdateResult.FAILED
                }

                else -> UpdateResult.FAILED
            }
        } else {
            return UpdateResult.FAILED
        }
    }
}
