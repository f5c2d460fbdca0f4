/*
 * Parcelable ID3 frame with the id "----" that carries three nullable strings: domain, description
 * and payload. CREATOR and the Parcel constructor rebuild a frame by reading the strings in the
 * order writeToParcel writes them. equals and hashCode cover all three strings, while toString
 * leaves out the payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class DomainInfo extends androidx.media3.extractor.metadata.id3.Id3Frame {
    /**
     * Rebuilds frames through the Parcel constructor, so that constructor's read order must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<DomainInfo> CREATOR =
            new Parcelable.Creator<DomainInfo>() {
                @Override
                public DomainInfo createFromParcel(Parcel parcel) {
                    return new DomainInfo(parcel);
                }

                @Override
                public DomainInfo[] newArray(int i) {
                    return new DomainInfo[i];
                }
            };

    public final String domain;
    public final String description;
    public final String payload;

    public DomainInfo(String domain, String description, String payload) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass never compares equal; each string is
        // compared null-safely.
        if (obj != null && DomainInfo.class == obj.getClass()) {
            DomainInfo domainInfo = (DomainInfo) obj;
            int sdkInt = ExoUtil.SDK_INT;
            if (Objects.equals(this.description, domainInfo.description) && Objects.equals(this.domain, domainInfo.domain) && Objects.equals(this.payload, domainInfo.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String domain = this.domain;
        int payloadHash = 0;
        // Starts from 17*31=527 and folds each string in as 31*h + hash, using 0 for null. For
        // example, three null strings give (527*31)*31 = 506447.
        int hashCode = (527 + (domain != null ? domain.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String payload = this.payload;
        if (payload != null) {
            payloadHash = payload.hashCode();
        }
        return hashCode2 + payloadHash;
    }

    @Override
    public final String toString() {
        return this.id + ": domain=" + this.domain + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order of domain, description, then payload must match the reads in the Parcel
        // constructor.
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.payload);
    }

    public DomainInfo(Parcel parcel) {
        super("----");
        String domain = parcel.readString();
        int sdkInt = ExoUtil.SDK_INT;
        this.domain = domain;
        this.description = parcel.readString();
        this.payload = parcel.readString();
    }
}
