package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's pivotX setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object PivotXCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setPivotX(value)
    }
}
