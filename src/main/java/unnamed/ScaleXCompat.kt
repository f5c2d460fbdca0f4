package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's horizontal scale setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object ScaleXCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setScaleX(value)
    }
}
