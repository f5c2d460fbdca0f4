package unnamed

import java.time.Instant
// The "customer_reviews" section of the profile overview response.
import unnamed.ProfileOverviewCustomerReviewsRemote as CustomerReviewsRemote
// The review text's state holder (a lost name of Compose's mutableStateOf).
import androidx.compose.runtime.mutableStateOf as revieewData

/**
 * Any exception inside, including requireNotNull on a missing id, makes the whole result null
 * instead of propagating.
 */
fun CustomerReviewsRemote.toProfile() = runCatching {
    LessonItem(
        id = requireNotNull(id),
        title = title.orEmpty(),
        description = description,
        descriptionSubtle = descriptionSubtle,
        addUrl = addUrl,
        linkLabelIcon = linkLabelIcon,
        linkLabel = linkLabel,
        linkUrl = linkUrl,
        scoreSummary = toScoreSummary(),
        reviews = customerReviews?.mapNotNull { it?.toOffer() }
            .orEmpty(),
    )
}.getOrNull()

/**
 * Returns null when id or rating is missing, so the caller's mapNotNull drops that review.
 */
fun CustomerReviewsItemRemote.toOffer(): ReviewItemState? {
    // ReviewItemState under the names this mapper passes (local: a package-level function with the constructor's
    // parameter types would clash with it): the review's header, rating and text states.
    fun ReviewItemState(
        id: String,
        sitePayload: UiStatus?,
        ratingState: CustomerReviewsItemRatingState,
        textState: CustomerReviewsItemTextState?,
    ): ReviewItemState = ReviewItemState(id = id, header = sitePayload, rating = ratingState, text = textState)

    val id = id ?: return null
    val rating = rating ?: return null
    val reviewName = name

    return ReviewItemState(
        id = id,
        sitePayload = if (!reviewName.isNullOrEmpty()) {
            // The header is built only when a name is present; a date that cannot be parsed
            // becomes null and the header is still shown.
            val reviewDate: Instant? = reviewDate?.let { AppLocale.parseInstantOrNull(it) }
            UiStatus(tag, reviewName, reviewDate)
        } else {
            null
        },
        ratingState = CustomerReviewsItemRatingState(
            rating = rating.createCursorState(),
            ratingMax = ratingMax ?: 5,
            ratingDescription = ratingDescription,
            ratingDescriptionColor = ratingDescriptionColor
                ?.let { ColorHolder(parseColorLong(it)) },
        ),
        textState = if (!reviewText.isNullOrEmpty()) {
            CustomerReviewsItemTextState(
                text = revieewData(reviewText),
                maxLines = reviewMaxLines,
            )
        } else {
            null
        },
    )
}

fun CustomerReviewsRemote.toScoreSummary(): CustomerReviewsRatingOverview? {
    // Without both a max and an average, no overview is built.
    val ratingMax = ratingMax ?: return null
    val ratingAverage = ratingAverage ?: return null

    // Example: percentages 50, 30 and 17 sum to 97, leaving a remainder of 3.
    val percentageSum = ratingNumbers?.map { it?.percentage?.toInt().unboxInt() }.orEmpty().sum()
    val percentageRemaining = 100 - percentageSum

    // The percentages may not sum up to 100, so the remainder is added to the first
    //  non-zero item in the sorted order.
    var percentageLeft = percentageRemaining

    return CustomerReviewsRatingOverview(
        ratingMax = ratingMax,
        ratingAverage = ratingAverage,
        ratingAmount = ratingAmount,
        ratingNumbers = ratingNumbers
            ?.filterNotNull()
            ?.sortedBy { it.order }
            ?.map {
                // A missing percentage returns null from toScoreSummary, dropping the whole
                // overview, not just this item.
                var percentage = it.percentage?.toInt() ?: return null

                // Example: sorted 0, 50, 30, 17 with 3 left gives 0, 53, 30, 17. Zero entries stay
                // zero, and a sum over 100 is never subtracted.
                if (percentage != 0 && percentageLeft > 0) {
                    percentage += percentageLeft
                    percentageLeft = 0
                }

                CustomerReviewsRatingOverviewItem(
                    percentage = percentage,
                    label = it.label,
                    url = it.url,
                )
            }
            .orEmpty(),
    )
}

/** A "#RRGGBB" / "#AARRGGBB" colour string as its packed colour value ([String.parseColorLong]). */
private fun parseColorLong(color: String): Long = color.parseColorLong()
