package unnamed

/**
 * A conversation's review request info as FetchDetailsSuspend builds it from [ReviewRequestInfoResponse]: the
 * headline, the text, the message placeholder and whether a request is possible. ReviewViewModel reads the same
 * values as the sheet's title, subtitle, status text and active flag. FetchDetailsSuspend, ApiClientProvider and
 * ReviewViewModel import it as DetailsModel (that name also stands for the smart review's details).
 */
data class ReviewRequestDetails(
    val title: String,
    val text: String,
    val placeholder: String,
    val isReviewRequestPossible: Boolean,
) {
    val subtitle: String get() = text
    val statusText: String get() = placeholder
    val isActive: Boolean get() = isReviewRequestPossible
}
