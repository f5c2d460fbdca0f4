/*
 * On a debug button press, removes the login URL from the core URL router. The URL is the
 * environment's base URL followed by the unified web login path.
 */
package unnamed

/**
 * Opens the unified web login page.
 */
class OpenLoginPageAction : Function1<DebugMenuButton, Unit> {

    override fun invoke(it: DebugMenuButton) {
        // The initializer queue is read but not used.
        val initializers = ApplicationInitQueue.initializers
        val application = ApplicationHolder2.application
        if (application != null) {
            val urlRouter = (application as CoreServicesProvider).coreServices().urlRouter
            val application2 = ApplicationHolder2.application
            if (application2 != null) {
                // The path is appended with no separator, so the base URL must end with a slash.
                urlRouter.unregister(
                    (application2 as CoreServicesProvider).coreServices().environmentProvider.environment()
                        .baseUrl() + "portal/psp/unified/web/login"
                )
                return
            }
            // Thrown when the application holder is empty.
            throw IllegalArgumentException("Required value was null.")
        }
        throw IllegalArgumentException("Required value was null.")
    }
}
