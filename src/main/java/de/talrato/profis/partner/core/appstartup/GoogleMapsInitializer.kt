/*
 * Starts Google Maps initialization in the background when Google Play services report SUCCESS. It
 * runs after DependencyInitializer, so the core services scope exists. Only the check and the
 * launch are timed; the maps setup itself is not. That time is added to the shared start counter
 * and logged.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapsInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ApplicationHolder
import de.talrato.profis.partner.core.services.CoreServicesProvider
import unnamed.Logger
import unnamed.PartnerApplication
import kotlin.time.measureTime

/**
 * Initializes google maps asynchronously if Google Play services are available.
 */
class GoogleMapsInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(DependencyInitializer::class.java)
    override fun create(context: Context) {
        val duration = measureTime {
            // Any other result, such as missing or outdated services, skips the maps setup
            // silently.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                // This throws IllegalArgumentException if no application is held. The application
                // must also be a CoreServicesProvider for the scope lookup to work.
                val application = requireNotNull(ApplicationHolder.application)
                (application as CoreServicesProvider).coreServices.applicationScope.launch(Dispatchers.Default) {
                    MapsInitializer.initialize(context)
                }
            }
        }

        val dt = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // The shortened substring is discarded, the full class name is the log tag
        val tag: String = javaClass.simpleName.apply { substring(0, minOf(length, 23)) }
        Logger.d(tag, "[Performance][AppStart][create] google maps execution time: $duration dt=${dt}ms")
    }
}
