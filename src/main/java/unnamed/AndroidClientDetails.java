package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

/**
 * The Android details of a transport log request's client (ClientInfoModel.getAndroidClientInfo):
 * the cct backend's {@link AndroidClientInfo} under its lost name.
 */
public abstract class AndroidClientDetails extends AndroidClientInfo {
}
