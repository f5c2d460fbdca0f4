/*
 * Pushes a float value to a map shape's delegate, rethrowing RemoteException as
 * RemoteCallException.
 */
package unnamed

import android.os.RemoteException

class RemoteSliderUpdater2 : Function2<MapShapeNode, Float, Unit> {
    override fun invoke(
        mapView: MapShapeNode,
        bestEffort: Float,
    ) {
        val shape = mapView.shape
        try {
            // The value is forwarded unchanged, with no range check.
            shape.delegate.updateValue(bestEffort)
        } catch (e: RemoteException) {
            // Remote failures are rethrown unchecked.
            throw RemoteCallException(e)
        }
    }
}
