package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor

/**
 * The IO block of [ActionRunner6.runAction]: posts the review answer through [CraftsmenReviewApi.createAnswer]
 * on the craftsmen API base URL, with the craftsmen error interceptors; an unsuccessful response throws, so
 * the answer sheet shows its error. [completion] is the compiled lambda's, unused.
 */
class RunActionBlock(
    @Suppress("unused") private val owner: ActionRunner6,
    private val reviewId: String,
    private val answer: ReviewAnswerLocal,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = CraftsmenPlugin.getPluginSettings().serviceFactory.getOrCreate(
            CraftsmenReviewApi::class.java,
            RetrofitConfiguration(
                CraftsmenPlugin.serviceProvider.remoteConfigService.getBaseUrl(),
                interceptors = listOf<Interceptor>(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0)),
            ),
        )
        api.createAnswer(reviewId, ReviewAnswerBody(answer.reviewAnswer))
    }
}
