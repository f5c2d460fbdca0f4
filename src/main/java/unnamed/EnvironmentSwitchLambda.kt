/*
 * Switches the stored environment, tells the core services' environment observer, logs when core
 * logging is on, then restarts the app on the main dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class EnvironmentSwitchLambda(
    private val repository: PortalSettingsProvider,
    private val environmentKey: String,
) : suspend (CoroutineScopeOwner) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeOwner) {
        repository.repository.switchEnvironment(environmentKey)
        val application = requireNotNull(ApplicationHolder.application)
        (application as CoreServicesProvider).getCoreServices().environmentObserver.onEnvironmentChanged()
        // Tags longer than 23 characters are cut, so a 30-character tag keeps its first 23.
        val tag = logTag(scope).let { if (it.length > 23) it.substring(0, 23) else it }
        if (CoreLoggingConfig.instance.isCoreLoggingEnabled()) {
            AppLogger.log(tag, "[switchToEnvironment] Environment change completed - restarting...")
        }
        withContext(MainDispatcherResolver.dispatcher, RestartAppLambda())
    }

}
