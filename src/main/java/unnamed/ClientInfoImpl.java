/*
 * Value object for client info whose client type is fixed at ANDROID_FIREBASE and whose Android
 * client details come from the constructor. equals, hashCode and toString all work from those same
 * two fields.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public final class ClientInfoImpl extends ClientInfoModel {
    public final AndroidClientDetailsImpl androidClientInfo;
    public final ClientInfoModel.ClientType clientType = ClientInfoModel.ClientType.ANDROID_FIREBASE;

    public ClientInfoImpl(AndroidClientDetailsImpl androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ClientInfoModel, not just this class, and compares through its getters, so
        // another implementation with an equal type and equal details is equal; null details match
        // only null.
        if (!(obj instanceof ClientInfoModel)) {
            return false;
        }
        ClientInfoModel clientInfo = (ClientInfoModel) obj;
        ClientInfoModel.ClientType clientType = this.clientType;
        if (clientType == null ? clientInfo.getClientType() == null : clientType.equals(clientInfo.getClientType())) {
            AndroidClientDetailsImpl androidClientInfo = this.androidClientInfo;
            AndroidClientInfo otherAndroidClientInfo = clientInfo.getAndroidClientInfo();
            if (androidClientInfo == null) {
                if (otherAndroidClientInfo == null) {
                    return true;
                }
            } else if (androidClientInfo.equals(otherAndroidClientInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AndroidClientInfo getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override
    public ClientInfoModel.ClientType getClientType() {
        return this.clientType;
    }

    public int hashCode() {
        ClientInfoModel.ClientType clientType = this.clientType;
        // Hashes as ((type hash ^ 1000003) * 1000003) ^ details hash, with int overflow wrapping;
        // a null field counts as 0.
        int iHashCode = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
        AndroidClientDetailsImpl androidClientInfo = this.androidClientInfo;
        return (androidClientInfo == null ? 0 : androidClientInfo.hashCode()) ^ iHashCode;
    }

    public String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
