/*
 * Debug menu action that starts the running application's core services, throwing if none is
 * registered.
 */
package unnamed

class CoreServicesStarter : (DebugMenuButton) -> Unit {

    override fun invoke(button: DebugMenuButton) {
        val application = requireNotNull(ApplicationHolder.application)
        val coreServices = (application as CoreServicesProvider).coreServices
        coreServices.services.start()
    }
}
