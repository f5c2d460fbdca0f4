package unnamed

/**
 * The click of a star row in the review summary ([RatingDistributionRow]): a tap on the row of the
 * active filter clears the filter (all reviews again); a tap on any other row filters the reviews to
 * that row's star count. [ReviewOverviewState.filterList] sets the selected rating itself.
 */
class RatingFilterToggle(
    private val isFiltered: Boolean,
    private val screenState: ReviewOverviewState,
    private val stars: Int,
) : () -> Unit {
    override fun invoke() {
        val clear = isFiltered && screenState.selectedRating.value == stars
        screenState.filterList(if (clear) null else stars)
    }
}
