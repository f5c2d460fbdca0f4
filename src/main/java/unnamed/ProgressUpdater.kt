/*
 * Sets a circle's progress remotely, rethrowing RemoteException as an unchecked
 * RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException

class ProgressUpdater : (CircleHandler, Float) -> Unit {
  override fun invoke(handler: CircleHandler, value: Float,) {
    val marker = handler.circle
    try {
      marker.remote.setProgress(value)
    } catch (e: RemoteException) {
      throw RemoteRuntimeException(e)
    }
  }
}
