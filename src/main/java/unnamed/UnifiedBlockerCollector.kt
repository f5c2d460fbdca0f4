/*
 * Collects navigation events from the blocker fragment's view model and routes each one through
 * the portal plugin's chips store. A Deeplink goes to its own URL; Inbox goes to the default
 * bottom tab's URL, built from the current account URL.
 */
package unnamed

import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.blocker.BlockerDestination
import de.talrato.profis.partner.plugin.portal.feature.blocker.UnifiedBlockerFragment

/**
 * Collects the events of [UnifiedBlockerFragment] and navigates to their destinations.
 */
internal class UnifiedBlockerCollector(
    private val fragment: UnifiedBlockerFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The collector as the coroutine block the blocker fragment launches. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    suspend fun collect() {
        // requireNotNull throws when no application is held, and the cast throws if it is not a
        // CoreHomeServicesProvider; a null built URL becomes an empty string.
        fragment.viewModel.eventChannel.collectWith { event ->
            when (event) {
                is BlockerDestination.Deeplink -> PortalPlugin.instance()
                    .chipsStore.navigate(event.url)

                is BlockerDestination.Inbox ->
                    PortalPlugin.instance().chipsStore.navigate(
                        BottomNavTab.defaultTab().buildUrl(
                            (requireNotNull(ApplicationHolder.application()) as CoreHomeServicesProvider)
                                .get().accountState.value?.url
                        ).orEmpty()
                    )
            }
        }
    }
}
