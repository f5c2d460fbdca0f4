package unnamed

import kotlinx.coroutines.CoroutineScope

/** Starts the core services' initialization ([ServicesInitializer]) in [scope], as the debug menu's sync button does. */
class CoreServicesInitializer(private val scope: CoroutineScope) {
    fun initialize() = ServicesInitializer.initServices(scope)
}
