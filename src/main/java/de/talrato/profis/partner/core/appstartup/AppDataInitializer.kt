/*
 * Refreshes the app data service during startup. It is ordered after the dependency and remote
 * config initializers, so the core services are already injected when refresh runs. The refresh
 * time is then added to the start counter and logged.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import de.talrato.profis.partner.core.services.CoreServicesProvider
import unnamed.Logger
import unnamed.PartnerApplication
import kotlin.time.measureTime

/**
 * Initializes the App Data.
 */
class AppDataInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(DependencyInitializer::class.java, RemoteConfigInitializer::class.java)

    override fun create(context: Context) {
        val duration = measureTime {
            (context as CoreServicesProvider).coreServices.appDataService.refresh()
        }
        // The counter adds up across initializers, so dt is the running total. If no application
        // instance is available, dt is null and is logged as null.
        val dt = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // The shortened substring is discarded, the full class name is the log tag
        val tag: String = javaClass.simpleName.apply { substring(0, minOf(length, 23)) }
        Logger.d(tag, "[Performance][AppStart][create] appdata execution time: $duration dt=${dt}ms")
    }
}
