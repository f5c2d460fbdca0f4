package unnamed

import android.view.RenderNode

internal object RenderNodeDiscarder {
    /**
     * Frees the display list recorded in the node; requires API 29.
     */
    fun discardDisplayList(node: RenderNode) {
        node.discardDisplayList()
    }
}
