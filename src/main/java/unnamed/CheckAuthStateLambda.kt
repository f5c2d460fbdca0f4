package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

class CheckAuthStateLambda(
    private val authService: AuthenticationService
) {
    /**
     * Every auth state emitted after the one it starts with is handed to AuthStateCollector: the state at the start is
     * the splash screen's, whose start link puts the consent and push request pages before the welcome page.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        StateFlows.observe(authService.authState).drop(1).collect(
            AuthStateCollector(authService)
        )
}
