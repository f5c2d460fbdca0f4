package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's clip-to-bounds setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object ClipToBoundsCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Boolean) {
        node.setClipToBounds(value)
    }
}
