package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The profile offer check launched in [viewModel]'s scope (OverviewAction): runs [checkProfileOffer].
 * [continuation] is the compiled lambda's slot, unused.
 */
class ProfileOfferCheckContinuation(
    private val viewModel: ProfileViewModel2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkProfileOffer()
    }
}

/**
 * Fetches for the current profile when the first [ProfileRatingItem] in the list
 * carries a rating customers hint.
 */
internal suspend fun ProfileViewModel2.checkProfileOffer() {
    val profileId = uiState.currentProfile.value ?: return
    // Only the first rating item counts; with no profile or no rating item, nothing is fetched.
    val offer = uiState.items.value.filterIsInstance<ProfileRatingItem>().firstOrNull() ?: return
    if (offer.ratingCustomers?.unseenReviewsHintHtml.isNotNullOrEmpty()) {
        repository.fetch(profileId)
    }
}
