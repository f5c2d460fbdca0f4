package unnamed

/**
 * A tap on the quality discount card (ScreenStateContent): opens the card's url, the line the card
 * shows under the score, through the app's link opener; nothing happens while the url is blank.
 */
class ScoreCardClickAction(private val screenState: QualityDiscountState) : () -> Unit {
    override fun invoke() {
        val url = screenState.url.value
        if (url.isNotBlank()) {
            CorePluginServices.getInstance().linkOpener.open(url)
        }
    }
}
