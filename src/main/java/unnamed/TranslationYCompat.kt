package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/** RenderNode's translationY setter in the static form RenderNodeLayer2 calls. */
@RequiresApi(29)
object TranslationYCompat {
    @JvmStatic
    fun set(node: RenderNode, value: Float) {
        node.setTranslationY(value)
    }
}
