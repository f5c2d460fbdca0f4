/*
 * Binder stub created with the map-loaded callback interface descriptor, keeping the supplied
 * OnMapLoadedCallback.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

public final class MapLoadedCallbackStub extends BinderStub {
    public final GoogleMap.OnMapLoadedCallback callback;

    public MapLoadedCallbackStub(GoogleMap.OnMapLoadedCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
        this.callback = callback;
    }
}
