/*
 * Sets a map's padding from Compose PaddingValues. The dp values are converted to whole pixels
 * using the node's density and layout direction. A RemoteException from the delegate is rethrown
 * as RemoteCallException.
 */
package unnamed

import android.os.RemoteException
import androidx.compose.foundation.layout.PaddingValues

public val defaultInsets: PaddingValues = PaddingValues()

public fun applyInsets(mapNode: MapController, map: MapController2, contentPadding: PaddingValues) {
    with(mapNode.density) {
        // Left and right are resolved through the layout direction, so start and end padding swap
        // sides in right-to-left layouts.
        val left = contentPadding.calculateLeftPadding(mapNode.layoutDirection).roundToPx()
        val top = contentPadding.calculateTopPadding().roundToPx()

        val right = contentPadding.calculateRightPadding(mapNode.layoutDirection).roundToPx()
        val bottom = contentPadding.calculateBottomPadding().roundToPx()

        try {
            map.delegate.setPadding(left, top, right, bottom)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
