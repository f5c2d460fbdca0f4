/*
 * Scrolls the messenger fragment's recycler view to its last item index with zero offset, and does
 * nothing while binding is null.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment

class NativeMessengerScrollCoroutine(
    val fragment: NativeMessengerFragment
) {
    fun run() {
        fragment.binding?.let {
            // The inner return leaves run when binding or the last index is null, so no scroll
            // call is made.
            it.recyclerView.scrollToPositionWithOffset(
                fragment.binding?.recyclerView?.getLastItemIndex() ?: return,
                0
            )
        }
    }
}
