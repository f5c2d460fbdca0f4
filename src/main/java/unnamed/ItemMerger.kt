package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Both coordinates must be attached and share a common layout ancestor when merge is called.
 */
internal object ItemMerger {
    /**
     * Bounding box of [targetCoordinates] in the local space of [sourceCoordinates], clipped to the layout bounds.
     */
    @JvmStatic
    fun merge(sourceCoordinates: LayoutCoordinates, targetCoordinates: LayoutCoordinates) =
        sourceCoordinates.localBoundingBoxOf(targetCoordinates, true)
}
