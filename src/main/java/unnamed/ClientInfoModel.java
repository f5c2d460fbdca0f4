package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

/** The client description that a transport log request carries: its type and its Android details. */
public abstract class ClientInfoModel {
    /** The kind of client that sends the log. */
    public enum ClientType {
        ANDROID_FIREBASE
    }

    public abstract AndroidClientInfo getAndroidClientInfo();

    public abstract ClientType getClientType();
}
