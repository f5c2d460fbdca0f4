package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's vertical scale setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object ScaleYCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setScaleY(value)
    }
}
