/*
 * Sets a circle's fill to a color converted to ARGB, wrapping any RemoteException from the
 * delegate in RuntimeRemoteException.
 */
package unnamed

import android.os.RemoteException

public object CircleFillColorUpdate : Function2<CircleHandler, Barcode2, Unit> {

    public override fun invoke(p1: CircleHandler, value: Barcode2) {
        val circle = p1.circle
        val color = value.toArgb()
        try {
            circle.delegate.setFillColor(color)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }
}
