/*
 * Fills the remote config service's environment repository during startup. The production
 * environment is loaded from a downloaded file or else the bundled asset. Test environments are
 * loaded the same way when the runtime service enables them, and the current environment is then
 * restored. Settings come from the current environment's own file, or else from bundled production
 * settings with any downloaded copy merged in. Missing production data throws
 * IllegalStateException out of create(), while missing test data is only logged.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import de.talrato.profis.partner.core.remoteconfig.RemoteConfigServiceImpl
import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlin.time.TimeSource
import unnamed.AppLogger
import unnamed.PartnerApplication
import unnamed.ApplicationHolder
import unnamed.ApplicationInitQueue
import unnamed.AssetEnvironmentDecoder
import unnamed.AssetFileLoader
import unnamed.AssetSettingsDecoder
import unnamed.AssetTestEnvironmentDecoder
import unnamed.DownloadedEnvironmentDecoder
import unnamed.DownloadedFileLoader
import unnamed.DownloadedSettingsDecoder
import unnamed.DownloadedTestEnvironmentDecoder
import unnamed.EnvironmentMapper
import unnamed.EnvironmentRepository
import unnamed.EnvironmentSettings
import unnamed.LogCategory

/**
 * Initializes remote config early in app startup.
 */
public class RemoteConfigInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val mark = TimeSource.Monotonic.markNow()

        // Throws ClassCastException unless the service is a RemoteConfigServiceImpl, whose
        // repository fields are set directly below.
        val remoteConfigService =
            (context as CoreServicesProvider).coreServices.remoteConfigService as RemoteConfigServiceImpl
        val environmentRepository = remoteConfigService.environmentRepository

        // Production environment: downloaded copy first, bundled asset as fallback
        environmentRepository._inMemoryProductionEnvironment =
            DownloadedFileLoader("portal", DownloadedEnvironmentDecoder()).load("env.production.json")
                ?.let { EnvironmentMapper.toEnvironment(it) }
                ?: AssetFileLoader("portal", AssetEnvironmentDecoder()).load("env.production.json")
                    ?.let { EnvironmentMapper.toEnvironment(it) }
                ?: throw IllegalStateException("Failed to parse production environment from bundled in assets")

        // Forces initialization of the startup queue before the application is read
        ApplicationInitQueue.initializers
        // Throws IllegalArgumentException when ApplicationHolder holds no application.
        val application = requireNotNull(ApplicationHolder.application)
        val testEnvironmentsEnabled =
            (application as CoreServicesProvider).coreServices.coreRuntimeService.isEnabled()
        // When test environments are disabled, the repository's test list and default test name
        // are left as they are.
        if (testEnvironmentsEnabled) {
            // Uses the same downloaded-then-asset order as production. A failure logs an error
            // when the CORE category is enabled and yields null instead of throwing.
            val testEnvironment =
                DownloadedFileLoader("portal", DownloadedTestEnvironmentDecoder()).load("env.test.json")
                    ?.let { EnvironmentMapper.toTestEnvironment(it) }
                    ?: AssetFileLoader("portal", AssetTestEnvironmentDecoder(0)).load("env.test.json")
                        ?.let { EnvironmentMapper.toTestEnvironment(it) }
                    ?: run {
                        val tag = EnvironmentRepository::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
                        if (LogCategory.isEnabled(LogCategory.CORE)) {
                            AppLogger.error(tag, "Failed to parse test environment from bundled in assets")
                        }
                        null
                    }
            if (testEnvironment != null) {
                environmentRepository.defaultTestEnvironmentName = testEnvironment.defaultName()
                environmentRepository.testEnvironments = testEnvironment.environments()
            } else {
                // Without readable test environments, the stored environment selection is cleared.
                environmentRepository.clearStoredEnvironment()
            }
        }

        // Loaded only after the production environment and, if enabled, the test environments are
        // set on the repository.
        environmentRepository._inMemoryCurrentEnvironment = environmentRepository.loadCurrentEnvironment()

        // Settings of a non-production environment; falls back to production if they can't be loaded
        var settings: EnvironmentSettings? = null
        // Any current environment other than production has its own settings file loaded and used
        // unmerged. For production this block is skipped and settings stays null.
        if (environmentRepository.currentEnvironmentName() != "production") {
            settings = environmentRepository.loadSettings(
                environmentRepository._inMemoryCurrentEnvironment.settingsFile
            )
            // If those settings can't be loaded, the stored selection is cleared and production
            // becomes current, so the next block loads production settings.
            if (settings == null) {
                environmentRepository.clearStoredEnvironment()
                environmentRepository._inMemoryCurrentEnvironment =
                    environmentRepository._inMemoryProductionEnvironment
            }
        }
        // Reached with null settings either when production is current or when a test
        // environment's settings failed to load. The bundled production settings are required, and
        // a downloaded copy, when present, is merged with them.
        if (settings == null) {
            val settingsFile = environmentRepository._inMemoryProductionEnvironment.settingsFile
            val bundledSettings = AssetFileLoader("portal", AssetSettingsDecoder()).load(settingsFile)
                ?: throw IllegalStateException("Failed to parse production settings from bundled in assets")
            settings = EnvironmentMapper.toSettings(bundledSettings)
            val downloadedSettings = DownloadedFileLoader("portal", DownloadedSettingsDecoder()).load(settingsFile)
            if (downloadedSettings != null) {
                settings = EnvironmentMapper.mergeWith(downloadedSettings, settings, false)
            }
        }
        // Holds either the current environment's own settings or the production settings built
        // above.
        environmentRepository.settings = settings

        val duration = mark.elapsedNow()
        // Adds this initializer's time to the accumulated app start duration
        val totalMillis = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        val tag = RemoteConfigInitializer::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        AppLogger.info(
            tag,
            "[Performance][AppStart][create] remote config execution time: $duration dt=${totalMillis}ms"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // DependencyInitializer completes before this one reads core services.
        return listOf(DependencyInitializer::class.java)
    }
}
