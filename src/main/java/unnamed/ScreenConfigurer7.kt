package unnamed

import de.talrato.profis.partner.plugin.mover.features.dashboardarea.PrimeWebFragment

class ScreenConfigurer7(
    private val fragment: PrimeWebFragment,
    private val baseUrl: String
) : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    /**
     * loadedConfiguration is not read; only builder is changed.
     */
    override fun invoke(builder: ScreenConfiguration.Builder, loadedConfiguration: ScreenConfiguration.Builder) {
        // The bottom bar is shown only when backStackEntryCount is exactly 1. With no activity it is hidden.
        builder.setShowBottomNavigationBar((findNgActivity()?.supportFragmentManager?.backStackEntryCount == 1))
        builder.updateToolbarConfig(
            PrimeToolbarConfigurator(
                fragment = fragment,
                pageId = baseUrl,
            )
        )
    }
}
