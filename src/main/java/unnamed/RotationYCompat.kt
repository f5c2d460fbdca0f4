package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's rotationY setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object RotationYCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setRotationY(value)
    }
}
