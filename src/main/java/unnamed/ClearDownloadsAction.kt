/*
 * Debug-menu action that enables every item from the plugin switches' source and ignores the
 * button it receives.
 */
package unnamed

import kotlin.jvm.functions.Function1
import unnamed.DebugPluginSwitches as InboxService

@Suppress("unused")
class ClearDownloadsAction(private val owner: DebugMenu) : Function1<DebugMenuButton, Unit> {

    override fun invoke(it: DebugMenuButton) {
        val inboxService: InboxService = owner.pluginConfigLazy.value
        val downloads = inboxService.source.getItems()
        for (item in downloads) {
            // Every listed item is switched on; this action never disables any item.
            inboxService.setEnabled(item.id, true)
        }
    }
}
