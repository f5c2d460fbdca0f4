package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import de.talrato.profis.partner.core.network.NetworkAvailabilityServiceImpl
import kotlin.time.TimeSource
import unnamed.AppLogger
import unnamed.PartnerApplication
import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * Initializes network availability checks early in app startup.
 */
public class NetworkAvailabilityServiceInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val mark = TimeSource.Monotonic.markNow()

        // The context must implement CoreServicesProvider, or this cast throws ClassCastException.
        val networkAvailabilityService =
            (context as CoreServicesProvider).coreServices.networkAvailabilityService

        // Only NetworkAvailabilityServiceImpl exposes cachedValue; any other implementation throws
        // ClassCastException here.
        val networkAvailabilityServiceImpl =
            networkAvailabilityService as NetworkAvailabilityServiceImpl

        // Computes the cached value up front if it has not been set yet
        if (
            networkAvailabilityServiceImpl.cachedValue == null &&
            NetworkAvailabilityServiceImpl.shouldInitialize()
        ) {
            // Runs only when nothing is cached yet and shouldInitialize() allows it; otherwise
            // cachedValue is left unchanged.
            networkAvailabilityServiceImpl.cachedValue =
                networkAvailabilityServiceImpl.computeValue()
        }

        val duration = mark.elapsedNow()
        // Adds this initializer's time to the accumulated app start duration
        val totalMillis = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        val tag = NetworkAvailabilityServiceInitializer::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        AppLogger.info(
            tag,
            "[Performance][AppStart][create] network availability execution time: $duration dt=${totalMillis}ms"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Runs after DependencyInitializer, so coreServices is read only once that has finished.
        return listOf(DependencyInitializer::class.java)
    }
}
