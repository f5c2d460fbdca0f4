/*
 * Builds request headers that carry the session token as a Bearer Authorization entry.
 */
package unnamed

internal class AuthorizationHeaderSource(private val owner: ConversationTask) {
    suspend operator fun invoke(): Map<String, String> {
        val token = owner.pluginServiceProvider.sessionProvider.fetchToken()
        // A null token yields an empty map, so no Authorization header is sent.
        return if (token != null) mapOf("Authorization" to "Bearer $token") else emptyMap()
    }
}
