package unnamed

import androidx.compose.runtime.MutableState

class ReviewOverviewState(refreshReviewOverview: RefreshReviewAction) {
    val banner: MutableState<BannerData?> = XQ3.d(null)
    val summary: MutableState<ReviewSummary> = XQ3.d(ReviewSummary(0.0, 0, 0, 0, 0, 0, 0))
    val isLoading: MutableState<Boolean> = XQ3.d(false)
    val isRefreshing: MutableState<Boolean> = XQ3.d(false)
    val selectedRating: MutableState<Int?> = XQ3.d(null)
    val list: MutableState<List<Review>> = XQ3.d(listOf<Review>())
    /**
     * Starts as a copy of the initially empty list, so the two flows never hold the same list
     * object.
     */
    val displayedList: MutableState<List<Review>> = XQ3.d(list.value.toMutableList())
    val refreshReviewOverview: () -> Unit = refreshReviewOverview
    val filterList: (Int?) -> Unit = InboxFilterFunction(displayedList, list, selectedRating) as (Int?) -> Unit
}
