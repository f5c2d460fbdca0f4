/*
 * Hands the given render node to RenderNodeUtils.applyTextureView.
 */
package unnamed

import android.graphics.RenderNode

object RenderNodeHelper {

    fun apply(node: RenderNode, options: RenderOptions) {
        RenderNodeUtils.applyTextureView(node)
    }
}
