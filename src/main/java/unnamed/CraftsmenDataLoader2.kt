/*
 * Loads the craftsmen reviews overview from the remote reviews API, maps it into domain ratings
 * and a summary, stores them in the repository's state, and returns the response's banner as a
 * model. Each load gets the API client from the plugin's service factory, using the reviews URL
 * from remote config. A missing required field throws before the state is written.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class CraftsmenDataLoader2(private val repository: CraftsmenApiClient) : suspend (kotlinx.coroutines.CoroutineScope) -> BannerData? {

    /** The load as a coroutine block (BannerLoadingCoroutine); [completion] is the compiled lambda's, unused. */
    constructor(repository: CraftsmenApiClient, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repository)

    /**
     * Entry point for the coroutine block; the scope is ignored and all the work happens in load.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): BannerData? = load()

    suspend fun load(): BannerData? {
        val remoteConfig = CraftsmenPlugin.getEnvironment().remoteConfig
        val permissionInterceptors = emptyList<Interceptor>()
        // Two application interceptors; the network interceptors are a copy of an empty permission
        // list.
        val interceptorChain = listOf<Interceptor>(UnprocessableEntityInterceptor(0), BusinessErrorInterceptor(0))
        val scarletImplementationPermissionInterceptorList = buildList<Interceptor> { appendAll(this, permissionInterceptors) }
        // Suspends on the network call; a failing request propagates out of load and leaves the
        // state untouched.
        val reviewsResponse =
                CraftsmenPlugin.getPluginSettings().serviceFactory
                        .getOrCreate(
                                ReviewsOverviewApi::class.java,
                                RetrofitConfiguration(
                                        remoteConfig.craftsMenReviewsUrl,
                                        interceptors = interceptorChain,
                                        networkInterceptors = scarletImplementationPermissionInterceptorList
                                )
                        )
                        .getReviewsOverview()
        val data = repository.state
        data.updateState(null, ReviewOverview(
                requireNotNull(reviewsResponse.ratings).map {
                    // A review keeps its answer URL only while it has no remote answer, so an
                    // unanswered review keeps the link for answering it.
                    Rating(requireNotNull(it.createdAt),
                            requireNotNull(it.name),
                            requireNotNull(it.stars).toInt(),
                            requireNotNull(it.text),
                            if (it.reviewAnswerRemote == null) it.answerReviewUrl else null,
                            it.reviewAnswerRemote?.let { buildReviewAnswer(it) }
                    )
                },
                requireNotNull(reviewsResponse.summary).let {
                    // Every summary field is required; a single null count aborts the whole load
                    // with IllegalArgumentException.
                    ReviewSummary(
                            requireNotNull(it.averageRating).toDouble(),
                            requireNotNull(it.ratingCount).toInt(),
                            requireNotNull(it.fiveStarCount).toInt(),
                            requireNotNull(it.fourStarCount).toInt(),
                            requireNotNull(it.threeStarCount).toInt(),
                            requireNotNull(it.twoStarCount).toInt(),
                            requireNotNull(it.oneStarCount).toInt())
                },
                requireNotNull(reviewsResponse.unverifiedReviews)))
        // Returns null when there is no banner, even though the reviews have already been stored.
        return reviewsResponse.bannerInfo?.toBannerModel()
    }

    // Returns null when the title, text or date of the answer is missing; unparsable colors fall back to defaults.
    private fun buildReviewAnswer(remote: ReviewAnswerRemote): ReviewAnswer? {
        // Blank values count as missing here, so a whitespace-only title also drops the answer.
        if (remote.title.isNullOrBlank() || remote.text.isNullOrBlank() || remote.createdAt.isNullOrBlank()) {
            return null
        }

        // A missing label becomes empty, and a missing color also falls back because
        // requireNotNull throws inside runCatching.
        return ReviewAnswer(
                remote.title,
                remote.createdAt,
                remote.text,
                remote.label.orEmpty(),
                runCatching { androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(requireNotNull(remote.labelColor))) }
                        .getOrDefault(CraftsmenColors.paymentRed),
                runCatching { androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(requireNotNull(remote.labelTextColor))) }
                        .getOrDefault(CraftsmenColors.textPrimary)
        )
    }
}
