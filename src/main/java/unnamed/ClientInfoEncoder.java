/*
 * Writes a ClientInfoModel into a Firebase ObjectEncoderContext, adding its client type and
 * Android client info under the two static field descriptors. The shared INSTANCE keeps no
 * per-call state, so one encoder serves every call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class ClientInfoEncoder implements MessageEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor clientTypeKey = FieldDescriptor.of("clientType");
    public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of("androidClientInfo");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts assume a ClientInfoModel and an ObjectEncoderContext; other types throw
        // ClassCastException.
        ClientInfoModel clientInfo = (ClientInfoModel) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        encoderContext.add(clientTypeKey, clientInfo.getClientType());
        encoderContext.add(androidClientInfoKey, clientInfo.getAndroidClientInfo());
    }
}
