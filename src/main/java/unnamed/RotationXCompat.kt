package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's rotationX setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object RotationXCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setRotationX(value)
    }
}
