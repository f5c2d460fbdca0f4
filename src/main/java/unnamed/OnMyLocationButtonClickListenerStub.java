/*
 * Binder stub created under the my-location-button click listener descriptor, holding the
 * MapController2 listener it was built with.
 */
package unnamed;

public final class OnMyLocationButtonClickListenerStub extends BinderStub2 {

    public final MapController2.MyLocationButtonListener listener;

    public OnMyLocationButtonClickListenerStub(MapController2.MyLocationButtonListener listener) {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
        this.listener = listener;
    }
}
