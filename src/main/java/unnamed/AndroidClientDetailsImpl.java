/*
 * Wraps another AndroidClientInfo and answers each getter by asking it, so the wrapper reads
 * exactly like the value it holds. Equality, hash and text come from the wrapped value as well.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

/**
 * The value form of {@link AndroidClientInfo} (ClientInfoImpl's field): hands every field,
 * equality, hash and text on to the cct backend's {@link AndroidClientInfo} it wraps.
 */
public final class AndroidClientDetailsImpl extends AndroidClientInfo {
    /**
     * Set once by the constructor and read by every method.
     */
    private final AndroidClientInfo info;

    public AndroidClientDetailsImpl(AndroidClientInfo info) {
        this.info = info;
    }

    @Override
    public Integer getSdkVersion() {
        return info.getSdkVersion();
    }

    @Override
    public String getModel() {
        return info.getModel();
    }

    @Override
    public String getHardware() {
        return info.getHardware();
    }

    @Override
    public String getDevice() {
        return info.getDevice();
    }

    @Override
    public String getProduct() {
        return info.getProduct();
    }

    @Override
    public String getOsBuild() {
        return info.getOsBuild();
    }

    @Override
    public String getManufacturer() {
        return info.getManufacturer();
    }

    @Override
    public String getFingerprint() {
        return info.getFingerprint();
    }

    @Override
    public String getLocale() {
        return info.getLocale();
    }

    @Override
    public String getCountry() {
        return info.getCountry();
    }

    @Override
    public String getMccMnc() {
        return info.getMccMnc();
    }

    @Override
    public String getApplicationBuild() {
        return info.getApplicationBuild();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two wrappers compare by what they hold, not by identity, so wrappers of equal values are
        // equal.
        if (obj instanceof AndroidClientDetailsImpl) {
            return info.equals(((AndroidClientDetailsImpl) obj).info);
        }
        // Any other object, a bare AndroidClientInfo included, is left to the wrapped value's
        // equals.
        return info.equals(obj);
    }

    @Override
    public int hashCode() {
        // Taken from the wrapped value so that two wrappers which are equal also hash alike.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
