package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's translationX setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object TranslationXCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setTranslationX(value)
    }
}
