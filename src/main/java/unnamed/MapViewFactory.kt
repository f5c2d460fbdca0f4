/*
 * Builds a map view from freshly made map options, registers its component callbacks on the
 * context, and adds a lifecycle observer that receives the view's attach and detach events.
 * MapUrlClickHandler passes clicked urls to the url navigator.
 */
package unnamed

import android.content.Context

import com.google.android.gms.maps.GoogleMapOptions

internal class MapViewFactory(
    private val googleMapOptionsFactory: (() -> GoogleMapOptions)
) : (Context) -> MapHostView {
    override fun invoke(context: Context): MapHostView {
        // The options factory runs once per view, so views never share options.
        val mapView = MapHostView(context, googleMapOptionsFactory())
        return mapView.apply {
            val mapComponentCallbacks = MapComponentCallbacks(map = this)
            context.registerComponentCallbacks(mapComponentCallbacks)
            val initMapCallback = InitMapCallback(this)

            val mapLifecycleObserver = MapLifecycleObserver(initMapCallback)
            // The tag keeps the callbacks and the lifecycle observer so the same instances can be
            // reached from the view.
            tag =
                MapTagData(componentCallbacks = mapComponentCallbacks, lifecycleObserver = mapLifecycleObserver)
            addOnAttachStateChangeListener(mapLifecycleObserver)
        }
    }
}

internal class MapUrlClickHandler(
    private val urlNavigator: UrlNavigator
) : (String) -> Unit {
    override fun invoke(url: String) {
        urlNavigator.openUrl(url)
    }
}
