/*
 * Updates the fragment's scroll button for one bottom-reached flag. The button is hidden at the
 * bottom and shown elsewhere. The badge and tint depend on the unread count, and every binding
 * access is skipped while the binding is null.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import de.talrato.profis.nativemessenger.NativeMessengerFragment

class FabScrollVisibilityCollector(
    private val recyclerView: RecyclerView,
    private val fragment: NativeMessengerFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isBottom: Boolean) {
        val message = "[addFabListener] [scroll] isBottom $isBottom"
        (TimberLogger.get() as DefaultLogger).log(message, null)
        if (isBottom) {
            fragment.binding?.scrollFab?.hide(null)
        } else {
            fragment.binding?.scrollFab?.show(null)
        }
        // Both conditions must hold. Example: away from the bottom with 3 unread gives true, while
        // at the bottom with 3 unread gives false.
        val shouldShowTopFab = !isBottom && fragment.viewModel.unreadCount.value > 0
        fragment.binding?.let {
            it.fabBadge.isVisible = shouldShowTopFab
        }
        // Purple goes with the visible badge and green otherwise, so the tint always matches the
        // badge state.
        val colour = if (shouldShowTopFab) R.color.purple else R.color.green
        fragment.binding?.scrollFab?.setSupportImageTintList(ContextCompat.getColorStateList(recyclerView.context, colour))
    }
}
