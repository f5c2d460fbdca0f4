/*
 * Passes a holder's dependency, or null without a holder, to a map marker's callback, rethrowing
 * RemoteException wrapped in RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

class CallbackUpdater : Function2<MapMarkerNode, DependencyHolder2?, Unit> {
  override fun invoke(node: MapMarkerNode, holder: DependencyHolder2?) {
    val callback = node.marker.callback
    try {
      if (holder == null) {
        callback.setDependency(null)
      } else {
        callback.setDependency(holder.dependency)
      }
    } catch (e: RemoteException) {
      throw RemoteRuntimeException(e)
    }
  }
}
