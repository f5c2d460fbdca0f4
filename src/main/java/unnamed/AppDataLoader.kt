/*
 * Fetches the app settings from a remote service, maps them to an AppDataConfiguration, stores
 * that as JSON in a cache tied to the app version and returns it. Any failure other than
 * cancellation returns null instead. getAppDataService builds the API client from the core
 * services the held Application provides, using the base URL from the remote config service.
 * loadAppData calls the test settings endpoint or the regular one depending on whether remote
 * config is enabled. Connection failures are logged together with the current network
 * availability, and other failures are logged as warnings.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import de.talrato.profis.partner.core.services.CoreServicesProvider

class AppDataLoader {
    companion object {
        /**
         * A new client is built on every call. requireNotNull throws if no application is held,
         * and the cast fails if the application does not implement CoreServicesProvider.
         */
        internal fun getAppDataService(): AppSettingsApi {
            ApplicationCallbacks.initializers
            val apiClient =
                (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                    .coreServices.restService
            return apiClient.getByName(
                AppSettingsApi::class.java,
                (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                    .coreServices.remoteConfigService.config.appDataBaseUrl
            )
        }
    }

    suspend fun loadAppData(): AppDataConfiguration? {
        try {
            if (BuildConfig.isCoreLoggingEnabled(
                    BuildConfig.instance
                ))
                Logger2.logInfo("Loading AppData config")

            // A missing version name throws here and lands in the outer catch, so the method
            // returns null before any request is made.
            val appVersion = AppVersionProvider.appInfo()?.versionName
                ?: error("Failed to get app version name")

            val appData: AppDataConfiguration
            val appName = "android-profisPartner-$appVersion"
            ApplicationCallbacks.initializers
            // When remote config is disabled the test settings call is used; when it is enabled
            // the regular one is used.
            val response =
                if ((requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                        .coreServices.remoteConfigService.isEnabled.not()
                )
                    // Cancellation is rethrown unchanged, and any other exception propagates to
                    // the outer catch.
                    try {
                        getAppDataService().fetchTestAppSettings(
                            appName
                        )
                    } catch (e: CancellationException) {
                        throw e
                    }
                else try {
                    getAppDataService().fetchAppSettings(
                        appName
                    )
                } catch (e: CancellationException) {
                    throw e
                }
            appData = AppDataMapper.toAppData(
                response
            )

            if (BuildConfig.isCoreLoggingEnabled(
                    BuildConfig.instance
                ))
                Logger2.logInfo(
                    "storing app data to cache"
                )
            // The result of the write only feeds the log line below, and appData is returned
            // whether or not caching succeeded.
            val isAppDataCacheStored = AppDataCache(
                version = AppVersionProvider.appInfo()?.versionName.orEmpty()
            ).writeContent(
                content = JsonProvider.getPrimary().encodeToString(
                    AppDataConfiguration.serializer(),
                    appData
                )
            ) != null
            if (BuildConfig.isCoreLoggingEnabled(
                    BuildConfig.instance
                ))
                Logger2.logInfo(
                    "stored app data to cache successfully: $isAppDataCacheStored"
                )

            return appData
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation from being turned into a null result.
            if (e is CancellationException) {
                throw e
            } else if (e.isInternetConnectionThrowable) {
                ApplicationCallbacks.initializers
                // first() suspends until the availability flow emits once, and the value is only
                // used in the log message.
                val hasInternetConnection =
                    (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                        .coreServices.networkAvailabilityService.availability().first()
                if (BuildConfig.isCoreLoggingEnabled(
                        BuildConfig.instance
                    ))
                    Logger2.logInfoWithThrowable(
                        "Can't load new app AppData - InternetConnectionThrowable | hasInternet: $hasInternetConnection",
                        e
                    )
                return null
            } else {
                if (BuildConfig.isCoreLoggingEnabled(
                        BuildConfig.instance
                    ))
                    Logger2.logWarningWithThrowable(
                        "Failed to load AppData",
                        e
                    )
                return null
            }
        }
    }
}
