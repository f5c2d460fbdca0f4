/*
 * Suspends while collecting the fragment's network availability values, handing each one to a new
 * MessengerFragmentCollector for that fragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

internal class MessengerFragmentObserver2(val fragment: MessengerFragment) {
    suspend operator fun invoke() {
        fragment.pluginServiceProvider.networkAvailabilityService.availability()
            .collectWith { networkAvailability ->
                MessengerFragmentCollector(fragment)(networkAvailability)
            }
    }
}
