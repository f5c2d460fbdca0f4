/*
 * AuthStateCollector reacts to each authentication state it receives. It logs the state when
 * logging allows it, and for the state with ordinal 1 it stores a welcome URL in the chips store:
 * the configured base URL followed by "portal/welcome". AuthFocusRequestCollector starts a
 * coroutine that passes focus requests from the auth view model's events to their requesters.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthStateCollector(authService: AuthenticationService) : FlowCollector<AuthState> {

    override suspend fun emit(authenticationState: AuthState) {
        val logConfig = LogConfig.INSTANCE
        val message = "authenticationState $authenticationState"
        if (LogConfig.isLoggable(logConfig)) {
            Log2.i(message)
        }
        // Any other ordinal is only logged.
        if (authenticationState.ordinal == 1) {
            val interval = AuthenticationService.interval
            val initializers = ApplicationInitQueue.initializers
            // requireNotNull throws IllegalArgumentException if the application holder has not
            // been set yet.
            val application = requireNotNull(ApplicationHolder.application)
            val chipsStore = (application as CoreServicesProvider).coreComponent().chipsStore
            val configApplication = requireNotNull(ApplicationHolder.application)
            chipsStore.setWelcomeUrl(
                (configApplication as CoreServicesProvider).coreComponent().config.current().baseUrl() + "portal/welcome"
            )
        }
    }
}

/** Hands focus requests of the auth view model to their requesters. */
class AuthFocusRequestCollector(private val viewModel: AuthViewModel) {
    fun collect(scope: CoroutineScope) {
        scope.launch {
            // Events that are not RequestFocus are ignored. The collection runs until the scope is
            // cancelled.
            viewModel.events.collect { event ->
                if (event is ViewRequestEvent.RequestFocus) {
                    event.viewRequester.request(null)
                }
            }
        }
    }
}
