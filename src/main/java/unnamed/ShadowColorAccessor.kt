package unnamed

import android.graphics.RenderNode
import androidx.annotation.RequiresApi

/**
 * RenderNode shadow colors exist from API 29, so callers must check the SDK level.
 */
@RequiresApi(29)
object ShadowColorAccessor {
    fun RenderNode.getAmbientColor() = ambientShadowColor
    fun RenderNode.getSpotColor() = spotShadowColor
    fun RenderNode.setAmbientColor(color: Int) { ambientShadowColor = color }
    fun RenderNode.setSpotColor(color: Int) { spotShadowColor = color }
}
