package unnamed

class ReviewOverviewState(refreshReviewOverview: RefreshReviewAction) {
    val banner: Ji2<BannerData?> = XQ3.d(null)
    val summary: Ji2<ReviewSummary> = XQ3.d(ReviewSummary(0.0, 0, 0, 0, 0, 0, 0))
    val isLoading: Ji2<Boolean> = XQ3.d(false)
    val isRefreshing: Ji2<Boolean> = XQ3.d(false)
    val selectedRating: Ji2<Int?> = XQ3.d(null)
    val list: Ji2<List<Review>> = XQ3.d(listOf<Review>())
    /**
     * Starts as a copy of the initially empty list, so the two flows never hold the same list
     * object.
     */
    val displayedList: Ji2<List<Review>> = XQ3.d(list.value.toMutableList())
    val refreshReviewOverview: () -> Unit = refreshReviewOverview
    val filterList: (Int?) -> Unit = InboxFilterFunction(displayedList, list, selectedRating) as (Int?) -> Unit
}
