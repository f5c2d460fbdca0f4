package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.Polygon as MapPolygon

/**
 * Holds a map [polygon] and its click handler; [onFailure] removes the polygon.
 */
internal class PolygonProgressCallback(
    private val polygon: MapPolygon,
    private var onPolygonClick: (MapPolygon) -> Unit,
) : ProgressCallback {

    override fun onStart() = Unit

    override fun onSuccess() = Unit

    /**
     * Only failure has an effect: the polygon's overlay is removed.
     */
    override fun onFailure() {
        try {
            polygon.remove()
        } catch (error: RemoteException) {
            // The checked RemoteException is rethrown unchecked.
            throw RemoteRuntimeException(error)
        }
    }
}
