package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's elevation setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object ElevationCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setElevation(value)
    }
}
