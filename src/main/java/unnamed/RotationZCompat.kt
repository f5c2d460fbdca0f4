package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's rotationZ setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object RotationZCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setRotationZ(value)
    }
}
