package unnamed

import kotlinx.coroutines.CoroutineScope

class CheckAuthStateLambda(
    private val authService: AuthenticationService
) {
    /**
     * Every auth state emitted is handed to AuthStateCollector.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        StateFlows.observe(authService.authState).collect(
            AuthStateCollector(authService)
        )
}
