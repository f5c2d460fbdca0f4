package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's camera distance setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object CameraDistanceCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setCameraDistance(value)
    }
}
