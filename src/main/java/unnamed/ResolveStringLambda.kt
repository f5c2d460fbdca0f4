/*
 * Resolves a request through the source's API with its Firebase configuration and returns the
 * redirect URL, throwing if it is null.
 */
package unnamed

internal class ResolveStringLambda(
    private val source: CraftsmanProfileSource,
    private val url: ResolveRequest,
) {
    suspend fun operator(): String {
        val response: RedirectResponse2 = source.api
            .resolve(source.firebaseConfiguration, url)
        return requireNotNull(response.redirectUrl)
    }
}
