package unnamed

/**
 * Applies the values of [newState] to a graphics layer; values left as NaN are not applied.
 */
class GraphicsLayerUpdater3(
    val newState: GraphicsState
) : Function1<GraphicsLayer2, Unit> {
    /**
     * NaN marks a value as unset. The check uses isNaN because NaN never equals itself, not even
     * another NaN.
     */
    override fun invoke(layer: GraphicsLayer2) {
        with(layer) {
            val pivotCoordinates = newState

            if (!pivotCoordinates.pivotX.isNaN() || !pivotCoordinates.pivotY.isNaN()) {
                setSpotShadowColor(
                    FloatPairPacker.packFloats(
                        if (pivotCoordinates.pivotX.isNaN()) 0.5f else pivotCoordinates.pivotX,
                        if (pivotCoordinates.pivotY.isNaN()) 0.5f else pivotCoordinates.pivotY
                    )
                )
            }

            // Each value below is set only when it is not NaN; otherwise the layer keeps its
            // current value.
            if (!pivotCoordinates.cameraDistance.isNaN()) setCameraDistance(pivotCoordinates.cameraDistance)
            if (!pivotCoordinates.alpha.isNaN()) alpha = pivotCoordinates.alpha
            if (!pivotCoordinates.scaleX.isNaN()) scaleX = pivotCoordinates.scaleX
            if (!pivotCoordinates.rotationY.isNaN()) rotationY = pivotCoordinates.rotationY
            if (!pivotCoordinates.scaleY.isNaN()) scaleY = pivotCoordinates.scaleY
            if (!pivotCoordinates.shadowElevation.isNaN()) shadowElevation = pivotCoordinates.shadowElevation
            if (!pivotCoordinates.rotationX.isNaN() || !pivotCoordinates.translationX.isNaN())  {
                rotationX = if (pivotCoordinates.rotationX.isNaN()) 1f else pivotCoordinates.rotationX
                translationX = if (pivotCoordinates.translationX.isNaN()) 1f else pivotCoordinates.translationX
            }
            if (!pivotCoordinates.translationY.isNaN()) translationY = pivotCoordinates.translationY
        }
    }
}
