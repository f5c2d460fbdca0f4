/*
 * Reads and writes the ambient and spot shadow colors of an Android RenderNode; each helper
 * forwards straight to the matching RenderNode property.
 */
package unnamed

import android.graphics.RenderNode

object ShadowColorAccessor2 {
    fun setAmbientShadowColor(renderNode: RenderNode, ambientColor: Int) {
        renderNode.ambientShadowColor = ambientColor
    }

    fun getAmbientShadowColor(renderNode: RenderNode): Int {
        return renderNode.ambientShadowColor
    }

    fun setSpotShadowColor(renderNode: RenderNode, spotColor: Int) {
        renderNode.spotShadowColor = spotColor
    }

    fun getSpotShadowColor(renderNode: RenderNode): Int {
        return renderNode.spotShadowColor
    }
}
