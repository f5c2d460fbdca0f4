/*
 * Builds a new ActiveProfileResolver on every get, first fetching the shared preferences
 * repository and then the session provider from their providers.
 */
package unnamed

internal class RepositoryProvider(
    module: RepositoryModule,
    val sharedPreferencesRepository: Provider5<CoreSharedPreferencesRepository>,
    val authenticationService: Provider5<SessionProvider2>,
) : Provider6<ActiveProfileResolver> {
    override fun `get`(): ActiveProfileResolver {
        val value = sharedPreferencesRepository.`get`()
        val service = authenticationService.`get`()
        return ActiveProfileResolver(value, service)
    }
}
