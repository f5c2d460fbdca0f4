/*
 * Click action for a debug menu button that starts the service controller of the application's
 * core services.
 */
package unnamed

internal class CoreServiceStartAction() : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?): Unit {
        (p1 as DebugMenuButton)
        val initializers = ApplicationInitQueue.initializers
        // Throws if no application is held.
        val application = requireNotNull(ApplicationHolder2.application)
        (application as CoreServicesProvider).coreServices().serviceController.start()
        return 
    }
}
