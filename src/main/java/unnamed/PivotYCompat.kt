package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's pivotY setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object PivotYCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setPivotY(value)
    }
}
