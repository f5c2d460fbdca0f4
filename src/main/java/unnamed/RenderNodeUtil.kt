package unnamed

import android.graphics.RenderNode

public object RenderNodeUtil {

    // The options are not used; the node is always cleared.
    public fun clearRenderNode(renderNode: RenderNode, options: RenderOptions) {
        RenderNodeUtils2.clear(renderNode)
    }
}
