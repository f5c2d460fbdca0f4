package unnamed

import android.os.RemoteException

/**
 * Pushes the given float value to the node's remote controller, rethrowing remote failures
 * as [RemoteCallException].
 */
class LambdaSliderUpdater : Function2<@ParameterName(name = "node") MapMarkerNode, @ParameterName(name = "touchEvent") Float, Unit> {
    /**
     * touchEvent is forwarded unchanged as the value.
     */
    override fun invoke(node: MapMarkerNode, touchEvent: Float) {
        with(node.marker.remoteController) {
            try {
                setValue(touchEvent)
            } catch (e: RemoteException) {
                // Only RemoteException is converted; other exceptions from setValue propagate
                // unchanged.
                throw RemoteCallException(e)
            }
        }
    }
}
