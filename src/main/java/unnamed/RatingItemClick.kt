package unnamed

/**
 * A tap on one row of the reviews' rating chart (BarChartComposables.ChartBars): opens the row's url through the
 * app's link opener, as the score and discount cards open theirs (ScoreCardClickAction); nothing happens while
 * the row has no url.
 */
class RatingItemClick(private val item: CustomerReviewsRatingOverviewItem) : () -> Unit {
    override fun invoke() {
        val url = item.url
        if (!url.isNullOrBlank()) {
            CorePluginServices.getInstance().linkOpener.open(url)
        }
    }
}
