package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's clip-to-outline setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object ClipToOutlineCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Boolean) {
        node.setClipToOutline(value)
    }
}
