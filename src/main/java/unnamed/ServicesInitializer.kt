/*
 * Refreshes the session: initialize gets the application from ApplicationHolder and refreshes its
 * core session provider, and initServices starts that in a caller's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class ServicesInitializer {

    suspend fun initialize() {

        // Throws if ApplicationHolder.application is still null, so the application must be set
        // first.
        requireNotNull(ApplicationHolder.application).let {

            val sessionProvider: SessionProvider2 =
                (it as CoreServicesProvider).provideCoreServices().sessionProvider
            sessionProvider.refresh()
        }
    }

    companion object {
        /** Runs [initialize] in [applicationScope] (the debug menu's sync button). */
        fun initServices(applicationScope: kotlinx.coroutines.CoroutineScope) {
            // Returns at once without awaiting the refresh.
            applicationScope.launch { ServicesInitializer().initialize() }
        }
    }
}
