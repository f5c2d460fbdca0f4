/*
 * Object with one helper that calls destroyDisplayListData on a given RenderNode.
 */
package unnamed

import android.view.RenderNode

internal object RenderNodeHelper3 {
    fun destroyDisplayList(renderNode: RenderNode) {
        renderNode.destroyDisplayListData()
    }
}
