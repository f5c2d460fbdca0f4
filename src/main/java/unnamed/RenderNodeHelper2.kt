package unnamed

import android.view.RenderNode

/**
 * Stateless object; the extension below needs no instance state.
 */
object RenderNodeHelper2 {
    /** Destroys the display list data held by the given node. */
    fun RenderNode.releaseDisplayList() {
        destroyDisplayListData()
    }
}
