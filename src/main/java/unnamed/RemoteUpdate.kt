/*
 * Sets a ShapeNode's colour by passing the ARGB int to its shape delegate, rethrowing
 * RemoteException as RemoteCallException.
 */
package unnamed

import android.os.RemoteException
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object RemoteUpdate : Function2<ShapeNode, Color, Unit> {
    override fun invoke(p1: ShapeNode, p2: Color) {
        val shape = p1.shape
        val argb = p2.toArgb()
        try {
            shape.delegate.setColor(argb)
        } catch (e: RemoteException) {
            throw RemoteCallException(e)
        }
    }
}
