/*
 * Answers info-window binder calls for a map. Opcode 1 asks for the whole window and opcode 2 for
 * the contents only. Each call reads a marker binder, wraps it in `MapMarker` and asks
 * `adapter.markerEntryFinder` for the matching entry. If that entry has the composable for the
 * requested kind, a `ComposeView` is created in the map view's context, given that content and
 * rendered with the entry's composition context. The reply always carries `writeNoException`
 * followed by the view wrapped in `ParcelableConfig`. Any other opcode returns false.
 */
package unnamed

import android.os.Parcel
import androidx.compose.ui.platform.ComposeView

/** Binder stub of the maps info window adapter that renders marker info windows with Compose. */
class InfoWindowAdapterStub(
    @JvmField val adapter: MarkerInfoWindowAdapter
) : BaseStub("com.google.android.gms.maps.internal.IInfoWindowAdapter") {

    override fun onTransact(
        opcode: Int,
        parcel: Parcel,
        reply: Parcel
    ): Boolean {
        when (opcode) {
            // info window
            1 -> {
                val markerImpl = MapMarker(MarkerDelegateStub.asInterface(parcel.readStrongBinder()))
                ParcelHelper.enforceNoDataAvail(parcel)

                // The view stays null when no entry is found or the entry has no `infoWindow`, and
                // a null view is still written into the reply.
                var composeView: ComposeView? = null
                val o = adapter.markerEntryFinder.invoke(markerImpl) as MarkerEntry?
                if (o != null) {
                    val ml = o.infoWindow
                    if (ml != null) {
                        val host = adapter.mapView
                        val context = host.context
                        composeView = ComposeView(context)
                        val state = markerImpl
                        composeView.setContent(ComposableLambdaHolder(-742372995, true, InfoWindowLambda(ml, state)))
                        // Rendering happens before the reply is written, so the view is already
                        // composed under the map view when it is sent back.
                        ComposeViewRenderer.render(host, composeView, o.compositionContext)
                    }
                }

                // The no-exception header must come before the returned interface in the reply.
                reply.writeNoException()
                ParcelHelper.writeStrongInterface(reply, ParcelableConfig(composeView))
                return true
            }
            // info contents
            2 -> {
                val markerImpl = MapMarker(MarkerDelegateStub.asInterface(parcel.readStrongBinder()))
                ParcelHelper.enforceNoDataAvail(parcel)

                var composeView: ComposeView? = null
                val o = adapter.markerEntryFinder.invoke(markerImpl) as MarkerEntry?
                if (o != null) {
                    // Uses `infoContent` instead of `infoWindow`, under its own lambda key,
                    // otherwise following the same path as opcode 1.
                    val ml = o.infoContent
                    if (ml != null) {
                        val host = adapter.mapView
                        val context = host.context
                        composeView = ComposeView(context)
                        val state = markerImpl
                        composeView.setContent(ComposableLambdaHolder(1508359207, true, InfoContentLambda(ml, state)))
                        ComposeViewRenderer.render(host, composeView, o.compositionContext)
                    }
                }

                reply.writeNoException()
                ParcelHelper.writeStrongInterface(reply, ParcelableConfig(composeView))
                return true
            }
            else -> return false
        }
    }
}
