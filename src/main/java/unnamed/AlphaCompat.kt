package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's alpha setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object AlphaCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setAlpha(value)
    }
}
