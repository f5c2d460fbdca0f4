/*
 * Collects app-data events and marks the tab whose fragment carries the event's key: Removed sets
 * its highlight to true and Added sets it to false. Tabs and fragments are matched by index, so
 * both lists must stay in the same order.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

class ObserveFragmentsCoroutine(
    val owner: FragmentTabsHost
) {

    suspend fun run() {
        collectEvents(owner.appDataEvents) { event: AppDataEvent ->
            when (event) {
                is AppDataEvent.Removed -> {
                    val index =
                        owner.viewState().tabs.items.getOrNull(owner.fragments().indexOfFirst { fragment -> (fragment as? BaseFragment)?.appDataKey2 == event.appDataKey })
                    index?.highlighted?.value = true
                }
                is AppDataEvent.Added -> {
                    val index =
                        owner.viewState().tabs.items.getOrNull(owner.fragments().indexOfFirst { fragment -> (fragment as? BaseFragment)?.appDataKey2 == event.appDataKey })
                    index?.highlighted?.value = false
                }
            }
        }
    }
}
