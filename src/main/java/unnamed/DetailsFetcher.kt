/*
 * Fetches review details for the given ON through an API client built from the plugin's base URL
 * and two interceptors, then maps the response into a SmartReviewLink. Missing required review
 * fields make the call throw, while optional fields fall back to empty strings, null or default
 * colors.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import okhttp3.Interceptor

class DetailsFetcher {

    suspend fun fetchDetails(ON: String): SmartReviewLink {

        val baseUrl = CraftsmenPlugin.serviceProvider.baseUrl.getUrl()
        val extraItems = emptyList<Any>()
        val apiFactory = CraftsmenPlugin.networkModule.apiFactory
        val interceptors = listOf<Interceptor>(LogInterceptor1(0), ApplyHeaders2(0))
        val items = buildList<Any> { appendAll(this, extraItems) }
        val response =
            apiFactory
                .create(DetailsApi::class.java, ApiClientConfig(baseUrl, null, interceptors, null, items))
                .getDetails(ON)

        // Each requireNotNull throws IllegalArgumentException, so a response without review, text,
        // rating or reviewer name fails the whole fetch.
        val review = requireNotNull(response.review)
        val reviewText = requireNotNull(review.reviewText)
        val rating = requireNotNull(review.rating).toInt()
        val reviewerName = requireNotNull(review.reviewerName)
        // A missing or unparsable createdAt becomes an empty string, and a valid one is re-emitted
        // in ISO format.
        val details =
            DetailsModel(
                rating, reviewText, reviewerName,
                review.consumerFirstName ?: "",
                review.consumerLastName ?: "",
                review.createdAt?.let { createAt ->
                    DateTimeUtils.parseInstantOrNull(createAt)?.let { DateTimeUtils.formatIsoDateTime(it) }
                } ?: ""
            )

        // The answer is dropped to null when the title, createdAt or text is null or blank, and
        // its createdAt is passed on unformatted. A missing or malformed label color falls back to
        // the default colors, because parseColor throws on bad input.
        val reviewAnswer = response.reviewAnswer?.let {
            if (it.title.isNullOrBlank() ||
                it.createdAt.isNullOrBlank() ||
                it.text.isNullOrBlank()
            ) null
            else ReviewAnswer(
                it.title, it.text, it.createdAt,
                it.label ?: "",
                runCatching { Color(android.graphics.Color.parseColor(requireNotNull(it.labelColor))) }.getOrDefault(CraftsmenColors.paymentRed),
                runCatching { Color(android.graphics.Color.parseColor(requireNotNull(it.labelTextColor))) }.getOrDefault(CraftsmenColors.textPrimary)
            )
        }
        val url = response.url ?: ""

        return SmartReviewLink(details, reviewAnswer, url)

    }
}
