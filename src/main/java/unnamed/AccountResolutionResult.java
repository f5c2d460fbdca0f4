/*
 * Wraps a version code, a ConnectionResult (field b) and a ConnectionResolution (field c) as a
 * Parcelable. writeToParcel emits them as fields 1 to 3 inside one object frame, and CREATOR
 * supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class AccountResolutionResult extends AbstractParcelable {
    public static final Parcelable.Creator<AccountResolutionResult> CREATOR = new AccountResolutionResultCreator();

    public final int versionCode;
    public final ConnectionResult b;
    public final ConnectionResolution c;

    public AccountResolutionResult(int versionCode, ConnectionResult connectionResult, ConnectionResolution connectionResolution) {
        this.versionCode = versionCode;
        this.b = connectionResult;
        this.c = connectionResolution;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The handle returned by beginObject must be passed to finishObject, which closes the
        // frame once all fields are written.
        int h = ParcelWriter.beginObject(20293, parcel);
        // Field 1 is written as a header that declares 4 bytes, followed by the raw int, so the
        // declared size and the payload must stay in step.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ParcelWriter.writeParcelable(parcel, 2, this.b, i);
        ParcelWriter.writeParcelable(parcel, 3, this.c, i);
        ParcelWriter.finishObject(h, parcel);
    }
}
