package unnamed

import android.graphics.RenderNode

object RenderNodeUtils2 {
    /** Removes the node's render effect (API 31 and up, as RenderNodeLayer2 checks). */
    fun clear(node: RenderNode) {
        node.setRenderEffect(null)
    }
}
