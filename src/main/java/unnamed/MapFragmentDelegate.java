/*
 * Holds what a map fragment's lifecycle delegate needs: the owning MapHostFragment, a Context, the
 * GoogleMapOptions, a map view reference that starts null, and an initially empty list of pending
 * callbacks.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;

public final class MapFragmentDelegate extends LifecycleDelegateHelper {
    public final Context context;
    public final GoogleMapOptions options;
    public MapViewDelegate mapView;
    public final ArrayList pendingCallbacks = new ArrayList();
    public final MapHostFragment owner;

    public MapFragmentDelegate(MapHostFragment owner, Context context, GoogleMapOptions options) {
        this.owner = owner;
        this.context = context;
        this.options = options;
    }
}
