package unnamed

/**
 * The prime dashboard's activity discount card tap: opens the confirmed contacts' page (the state's
 * contactUrl) through the app's navigation, as the statistics card opens its link
 * (StatisticsClickAction). Nothing happens while the url is blank.
 */
internal class DiscountCardClick(private val state: ActivityDiscountState) : () -> Unit {
    override fun invoke() {
        val url = state.contactUrl.value
        if (url.isNotBlank()) {
            CorePluginServices.getInstance().linkOpener.open(url)
        }
    }
}
