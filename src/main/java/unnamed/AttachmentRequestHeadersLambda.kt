package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * The headers the events messenger's attachment requests carry (MessengerConfigureAction): the
 * session's token as a Bearer Authorization header, none when there is no token, as the lessons
 * messenger builds them (MessengerFragmentLoader2).
 */
internal class AttachmentRequestHeadersLambda(
    private val fragment: MessengerFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (String) -> Map<String, String> {
    override suspend operator fun invoke(url: String): Map<String, String> =
        fragment.pluginServiceProvider.tokenProvider.fetchToken()?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
}
