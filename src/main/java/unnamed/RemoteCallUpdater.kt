/*
 * Applies a Compose color to a circle's map delegate as an ARGB int, rethrowing a RemoteException
 * from that call as an unchecked RemoteRuntimeException.
 */
package unnamed

import android.os.RemoteException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object RemoteCallUpdater : Function2<Circle, Color, Unit> {

    override fun invoke(circle: Circle, color: Color) {
        val mapCircle = circle.mapCircle
        val argb = color.toArgb()
        try {
            mapCircle.delegate.setColor(argb)
        } catch (e: RemoteException) {
            throw RemoteRuntimeException(e)
        }
    }
}
