package unnamed

/**
 * The prime dashboard's statistics card tap: opens the confirmed contacts' statistics page through the app's
 * navigation, as the settings' "add services" entry opens its link (CorePluginServices.linkOpener).
 * The card is clickable only while the url is not empty.
 */
internal class StatisticsClickAction(private val state: StatisticsState) : () -> Unit {
    override fun invoke() {
        CorePluginServices.getInstance().linkOpener.open(state.confirmedContactStatisticsUrl.value)
    }
}
