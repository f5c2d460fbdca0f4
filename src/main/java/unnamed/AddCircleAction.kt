/*
 * Builds a map circle from the stored settings, with the colors converted to ARGB through
 * ColorConverter. It adds the circle through the map's delegate, attaches the tag, and returns a
 * CircleHandler that pairs the circle with the click callback. Remote failures are rethrown as
 * RemoteCallException.
 */
package unnamed

import android.os.RemoteException
import com.google.android.gms.maps.model.LatLng

class AddCircleAction(
    val mapView: MarkerCollection?,
    val tag: Any?,
    val onClick: Function1<Any?, Unit>,
    val center: LatLng,
    val clickable: Boolean,
    val fillColor: Long,
    val radius: Double,
    val strokeColor: Long,
    val strokePattern: List<*>?,
    val strokeWidth: Float,
    val visible: Boolean,
    val zIndex: Float
) : Function0<CircleHandler> {
    override fun invoke(): CircleHandler {
        val map = mapView
        // If the map view or its map is null, control falls through to the IllegalStateException
        // at the end, so no circle is added.
        if (map != null) {
            val getMap = map.map
            if (getMap != null) {
                val circleOptions = CircleSpec().apply {
                    center = this@AddCircleAction.center
                    clickable = this@AddCircleAction.clickable
                    fillColor = ColorConverter.toArgb(this@AddCircleAction.fillColor)
                    radius = this@AddCircleAction.radius
                    strokeColor = ColorConverter.toArgb(this@AddCircleAction.strokeColor)
                    strokePattern = this@AddCircleAction.strokePattern
                    strokeWidth = this@AddCircleAction.strokeWidth
                    visible = this@AddCircleAction.visible
                    zIndex = this@AddCircleAction.zIndex
                }
                val annotation = try {
                    CircleRef(getMap.delegate.addCircle(circleOptions))
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                try {
                    // The tag is wrapped in an ObjectHolder before it is set on the circle's
                    // delegate; a null tag is wrapped as well.
                    annotation.delegate.setTag(ObjectHolder(this@AddCircleAction.tag))
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
                return CircleHandler(annotation, this@AddCircleAction.onClick)
            }
        }
        throw IllegalStateException("Error adding circle")
    }
}
