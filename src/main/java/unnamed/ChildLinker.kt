/*
 * Links measured children to the layout state's references and places each child from its layer
 * parameters. linkChildren attaches each child to the reference its key names and records tagged
 * ids in the state's tag map, while placeNode skips children with visibility 8 and places the rest
 * at their left and top.
 */
package unnamed

import androidx.compose.ui.layout.layoutId

internal object ChildLinker {
    fun linkChildren(
        state: ProfileSliderState,
        measurables: List<LayoutMeasurable>
    ) {
        for (measure in measurables) {
            // The key falls back from layoutId to the first half of a LabelPair parent data, then
            // to a new UriResolver; its string form is looked up.
            var key = measure.layoutId ?: (measure.getParentData() as? LabelPair)?.first ?: UriResolver()

            val target = state.findReference(key.toString())
            if (target != null) {
                target.measurable = measure
                target.widget?.companion = measure
            }

            val relationKey = (measure.getParentData() as? LabelPair)?.second

            // Tags are recorded only for String keys whose reference is a MeasureNode; a repeated
            // id is appended to the tag's list again.
            if (relationKey != null && key is String) {
                if (state.findReference(key) is MeasureNode) {
                    // Remember which ids carry this tag
                    state.tagMap.getOrPut(relationKey) { ArrayList() }.add(key)
                }
            }
        }
    }

    fun placeNode(
        scope: PositionedLayoutNode.Placement,
        placeable: PositionedLayoutNode,
        params: LayerParams
    ) {
        when (params.visibility) {
            8 -> return
            else -> {
                // True only when every rotation, translation, scale and alpha value is NaN, in
                // which case the child is placed without a layer.
                val isUnspecified = params.rotationX.isNaN() && params.rotationY.isNaN() && params.rotationZ.isNaN() && params.translationX.isNaN() && params.translationY.isNaN() &&
                        params.translationZ.isNaN() && params.scaleX.isNaN() && params.scaleY.isNaN() && params.alpha.isNaN()

                if (isUnspecified) {
                    PositionedLayoutNode.Placement.placeOffset(scope, placeable, packIntOffset((params.left - 0L.toInt()), params.top - 0L.toInt()))
                } else {
                    val updater = LayerUpdater(params)
                    val x = params.left - 0L.toInt()
                    val y = params.top - 0L.toInt()
                    val zIndex = if (params.translationZ.isNaN()) 0.0f else params.translationZ
                    val offset = packIntOffset(x, y)
                    PositionedLayoutNode.Placement.prepareForPlacement(scope, placeable)
                    placeable.placeAt(addOffsets(offset, placeable.placementOffset), zIndex, updater)
                }
            }
        }
    }
}
