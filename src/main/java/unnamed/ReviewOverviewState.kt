/*
 * Holds Compose state for a review overview: banner, summary, loading and refresh flags, selected
 * rating, the full review list and a displayed list. It also exposes a refresh callback and a
 * rating filter built over those states.
 */
package unnamed

import androidx.compose.runtime.MutableState

import androidx.compose.runtime.mutableStateOf
class ReviewOverviewState(refreshReviewOverview: RefreshReviewAction) {
    val banner: MutableState<BannerData?> = mutableStateOf(null)
    val summary: MutableState<ReviewSummary> = mutableStateOf(ReviewSummary(0.0, 0, 0, 0, 0, 0, 0))
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val selectedRating: MutableState<Int?> = mutableStateOf(null)
    val list: MutableState<List<Review>> = mutableStateOf(listOf<Review>())
    /**
     * Begins as a separate copy of the empty full list, so replacing it later leaves list
     * untouched.
     */
    val displayedList: MutableState<List<Review>> = mutableStateOf(list.value.toMutableList())
    val refreshReviewOverview: () -> Unit = refreshReviewOverview
    val filterList: (Int?) -> Unit = InboxFilterFunction(displayedList, list, selectedRating) as (Int?) -> Unit
}
