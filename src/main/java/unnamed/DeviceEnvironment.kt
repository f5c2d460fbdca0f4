package unnamed

import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The core runtime service: what the running build and device are. The debug features (test
 * environments, debug toggles, the trace of dispatched links, the environment's status bar colour)
 * are on in a debuggable build only.
 */
class DeviceEnvironment {

    private val application get() = ApplicationHolder.requireApplication()

    private val coreServices: AppServices2 get() = (application as CoreServicesProvider).coreServices

    /** True in a debuggable build. */
    @get:JvmName("isEnabledValue")
    val isEnabled: Boolean
        get() = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isEnabled(): Boolean = isEnabled

    /** The debug-time checks run (a debuggable build). */
    @get:JvmName("isRunningValue")
    val isRunning: Boolean
        get() = isEnabled

    fun isRunning(): Boolean = isRunning

    fun isDebug(): Boolean = isEnabled

    fun isMessengerEventLoggingEnabledByFeatureToggle(): Boolean = isEnabled

    fun isActive(): Boolean = isEnabled

    /** The device's mobile services, whose readiness the mover environment checks. */
    fun serviceState(): AppServices2.MobileServices = AppServices2.MobileServices()

    /** The core environment the plugins run in; [CoreEnvironment] knows the mover environment only. */
    fun coreEnvironment(): CoreEnvironment = CoreEnvironment.Mover

    val deviceInfo: DeviceInfo by lazy {
        DeviceInfo(
            model = Build.MODEL ?: "unknown",
            manufacturer = Build.MANUFACTURER ?: "unknown",
            sdkVersion = Build.VERSION.SDK_INT,
        )
    }

    /**
     * True when this process runs another app version than the last start did (the splash screen
     * records the version of each start).
     */
    val updatedVersion: Boolean by lazy {
        val info = application.packageManager.getPackageInfo(application.packageName, 0)
        coreServices.sharedPreferencesRepository.latestAppStartupVersion != PackageInfoCompat.getLongVersionCode(info).toInt()
    }

    fun isLoggingEnabled(): Boolean = CoreLoggingConfig.isCoreLoggingEnabled()

    /** Whether the device is online now: the core network availability service's current answer (as AppServices.Connectivity). */
    fun isOnline(): Boolean = runBlocking { coreServices.networkAvailabilityService.availability().first() }

    /** The core shared preferences. */
    fun preferences(): SharedPreferences = coreServices.sharedPreferencesRepository.sharedPreferences

    fun commonPrefs(): SharedPreferences = preferences()
}
