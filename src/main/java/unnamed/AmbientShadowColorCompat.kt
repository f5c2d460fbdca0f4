package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's ambient shadow colour setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object AmbientShadowColorCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Int) {
        node.setAmbientShadowColor(value)
    }
}
