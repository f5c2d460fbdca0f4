/*
 * Gives a single static entry point for releasing a RenderNode's display list.
 */
package unnamed

import android.graphics.RenderNode

object RenderNodeDiscarder2 {

    fun discard(node: RenderNode) {
        node.discardDisplayList()
    }
}
