/*
 * Returns a Bearer Authorization header from the view model's token provider, or an empty map when
 * no token comes back.
 */
package unnamed

class AuthHeaderCoroutine(
    private val viewModel: ConversationActionsViewModel,
) {
    suspend fun run(): Map<String, String> =
        viewModel.pluginServiceProvider.tokenProvider.fetchToken()?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
}
