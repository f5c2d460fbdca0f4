package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String id = null;
        String idToken = null;
        String email = null;
        String displayName = null;
        Uri photoUrl = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        ArrayList grantedScopes = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0L;
        int versionCode = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    versionCode = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0002':
                    id = ParcelReader.readString(header, parcel);
                    break;
                case '\u0003':
                    idToken = ParcelReader.readString(header, parcel);
                    break;
                case '\u0004':
                    email = ParcelReader.readString(header, parcel);
                    break;
                case '\u0005':
                    displayName = ParcelReader.readString(header, parcel);
                    break;
                case '\u0006':
                    photoUrl = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                    break;
                case '\u0007':
                    serverAuthCode = ParcelReader.readString(header, parcel);
                    break;
                case '\b':
                    expirationTime = ParcelReader.readLong(header, parcel);
                    break;
                case '\t':
                    obfuscatedIdentifier = ParcelReader.readString(header, parcel);
                    break;
                case '\n':
                    grantedScopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                    break;
                case '\u000b':
                    givenName = ParcelReader.readString(header, parcel);
                    break;
                case '\f':
                    familyName = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode,
                expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
