/*
 * Menu item handler for the chats overview: the search item opens search through the fragment's
 * companion and reports the event as handled.
 */
package unnamed

import android.view.MenuItem
import de.talrato.profis.partner.plugin.portal.feature.chats.overview.ChatsOverviewFragment

class MenuItemSelectionReference(
    private val fragment: ChatsOverviewFragment,
) : Function1<MenuItem, Boolean> {

    override fun invoke(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.search -> {
                ChatsOverviewFragment.Companion.openSearch()
                true
            }

            else -> false
        }
    }
}
