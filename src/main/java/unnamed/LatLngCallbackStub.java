/*
 * Binder stub base that handles only transaction code 1: it reads a LatLng from the request and
 * forwards it to the callback.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public abstract class LatLngCallbackStub extends pI4 {
    public LatLngCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean r(int i, Parcel parcel, Parcel parcel2) {
        // Any other code returns false, leaving the transaction unhandled.
        if (i != 1) {
            return false;
        }
        LatLng latLng = (LatLng) VJ4.a(parcel, LatLng.CREATOR);
        VJ4.b(parcel);
        // The cast requires every concrete subclass to be an i05. The point is passed on before
        // the reply records that no exception occurred.
        i05 callback = (i05) this;
        callback.e.a(latLng);
        parcel2.writeNoException();
        return true;
    }
}
