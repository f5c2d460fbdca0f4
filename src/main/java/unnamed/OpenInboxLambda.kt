/*
 * A debug menu action that opens a new InboxFragment in the jobs bottom navigation tab, with
 * default navigation options.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.inbox.InboxFragment

class OpenInboxLambda : (DebugMenuButton) -> Unit {
    override fun invoke(button: DebugMenuButton) {
        MoverPlugin.instance.tabs.open(
            InboxFragment(),
            NavigationOptions(),
            BottomNavTab.JOBS,
            false,
            false
        )
    }
}
