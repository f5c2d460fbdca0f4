package unnamed

import android.os.RemoteException

/**
 * Function that can be used to update the list in the remote service.
 */
typealias ListUpdater = (CircleHandler, List<TrackedCircle>) -> Unit

val ListUpdaterSingleton: ListUpdater = { circleHandler, list ->
    try {
        // Only RemoteException is wrapped; other exceptions pass through unchanged.
        circleHandler.circle.remote.update(list)
    } catch (e: RemoteException) {
        throw RemoteCallException(e)
    }
}
