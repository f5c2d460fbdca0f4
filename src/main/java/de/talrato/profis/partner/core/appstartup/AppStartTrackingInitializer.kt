/*
 * Runs after the eleven initializers it lists as dependencies. It sends a first-open event after
 * an install or after a version change, and outside tests it launches the start-timing job on the
 * IO dispatcher. It also sets a user property telling whether notifications are allowed. Its own
 * time is added to the shared start counter and logged.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.AppStartTimingJob
import unnamed.Logger
import unnamed.NotificationHelper
import unnamed.PartnerApplication
import unnamed.TrackingUtils
import unnamed.UnitTestDetector
import kotlin.time.measureTime

class AppStartTrackingInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        AppDataInitializer::class.java,
        DependencyInitializer::class.java,
        RemoteConfigWorkerInitializer::class.java,
        PluginsInitializer::class.java,
        SentryInitializer::class.java,
        GoogleMapsInitializer::class.java,
        NetworkAvailabilityServiceInitializer::class.java,
        WebViewInitializer::class.java,
        LifecycleMonitorInitializer::class.java,
        AdjustInitializer::class.java,
        NotificationChannelsInitializer::class.java,
    )

    override fun create(context: Context) {

        // If the context is not the PartnerApplication, this cast throws ClassCastException.
        val partnerApplication = context as PartnerApplication
        val duration = measureTime {
            // App start
            val isFirstAppStartAfterInstall =
                partnerApplication.coreServices.sharedPreferencesRepository.isFirstAppStartAfterInstall
            // An install takes precedence over an update: on the first start only the install
            // event fires, and the stored version is left unchanged.
            if (isFirstAppStartAfterInstall) {
                Analytics.trackEvent("pp_first_open_after_install", null)
                partnerApplication.coreServices.sharedPreferencesRepository.isFirstAppStartAfterInstall =
                    false
                TrackingUtils.logGoogleServicesState()
            } else if (partnerApplication.coreServices.sharedPreferencesRepository.appStartupVersionAfterUpdate != 110600004) {
                Analytics.trackEvent("pp_first_open_after_update", null)
                partnerApplication.coreServices.sharedPreferencesRepository.appStartupVersionAfterUpdate =
                    110600004
                TrackingUtils.logGoogleServicesState()
            }

            // Launch tracking in background
            if (!UnitTestDetector.isRunningInTest()) {
                // The job runs on applicationScope, and create returns without waiting for it, so
                // the job's time is not part of the measured duration.
                partnerApplication.coreServices.applicationScope.launch(Dispatchers.IO) {
                    val appInitializationTiming = AppStartTimingJob(partnerApplication)
                    appInitializationTiming.trackAppInitTiming()
                }
            }
            // Any Throwable is swallowed here, so startup continues without the property.
            try {
                Analytics.setUserProperty(
                        "pp_notifications_enabled",
                        NotificationHelper.areNotificationsAllowed(context = context).toString()
                )
            } catch (e: Throwable) {
                // Ignored
            }
        }
        val dt = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // The class name, cut to 23 characters, is the log tag
        val tag: String = javaClass.simpleName.let { it.substring(0, minOf(it.length, 23)) }
        Logger.d(tag, "[Performance][AppStart][create] app start tracker execution time: $duration dt=${dt}ms")
    }
}
