package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A safe parcelable that carries one Intent as field 1 (the field IntentWrapperCreator reads).
 */
public final class IntentWrapper extends AbstractParcelable {
    public static final Parcelable.Creator<IntentWrapper> CREATOR = new IntentWrapperCreator();

    public final Intent intent;

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field id 1 must match the id the creator reads.
        int h = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, i);
        ParcelWriter.finishObject(h, parcel);
    }
}
