/*
 * Receives polygon-click calls over Binder for transaction code 1, turns the sent delegate into a
 * PolygonHandle and offers it to the owner's handlers; any other code returns false.
 */
package unnamed

import android.os.Parcel

class OnPolygonClickStub(val owner: MapHolder) : BaseStub(
    "com.google.android.gms.maps.internal.IOnPolygonClickListener",
) {

    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel,
    ): Boolean = if (code == 1) {
        // A local IPolygonDelegate is used when the binder has one, otherwise a proxy wraps the
        // binder; a null binder leaves the delegate null.
        val delegate = data.readStrongBinder()?.let {
            it.queryLocalInterface(
                "com.google.android.gms.maps.model.internal.IPolygonDelegate",
            ) as? IPolygonDelegate
                ?: PolygonDelegateProxy(
                    it,
                    "com.google.android.gms.maps.model.internal.IPolygonDelegate",
                )
        }
        ParcelChecks.checkFullyRead(data)
        val polygon = PolygonHandle(delegate)
        // Stop at the first handler that consumes the click
        for (instance in (owner.markerCollection as MarkerCollection).instances) {
            // A matching PolygonClickHandler stops the loop only if its callback returns true;
            // otherwise the next instance is tried, skipping the state check.
            if (instance is PolygonClickHandler && instance.polygon == polygon) {
                if (instance.callback?.invoke(polygon) == true) break
                continue
            }
            if (instance is StateClickHandler<*> &&
                (instance.state.value as ((PolygonHandle) -> Boolean?)?)?.invoke(polygon) == true
            ) {
                break
            }
        }
        reply.writeNoException()
        true
    } else {
        false
    }
}
