/*
 * A pointer input modifier node that can also be asked to refresh.
 */
package unnamed

import androidx.compose.ui.node.PointerInputModifierNode as SessionOwner

interface Refreshable2: SessionOwner {
    fun onRefresh()
}
