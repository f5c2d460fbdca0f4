/*
 * Sets a review action's summary text, content title and content to fixed literal strings.
 */
package unnamed

class BigTextStyleConfigurator : (ReviewActions.ReviewAction) -> Unit {
    override fun invoke(style: ReviewActions.ReviewAction) {
        style.summaryText = "SummaryText"
        style.contentTitle = "BigContentTitle"
        style.content = "BigText"
    }
}
