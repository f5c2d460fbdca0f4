/*
 * Writes the client metrics of a transport payload as one field, keyed "clientMetrics", into an
 * object encoder context.
 */
package unnamed;

import com.google.android.datatransport.runtime.ProtoEncoderDoNotUse;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

/**
 * Encodes the client metrics of a {@link ProtoEncoderDoNotUse} under the "clientMetrics" field.
 */
public final class ClientMetricsEncoder implements MessageEncoder {

    /**
     * A single shared instance is enough because the encoder keeps no state between calls.
     */
    public static final ClientMetricsEncoder INSTANCE = 
            new ClientMetricsEncoder();
    public static final FieldDescriptor CLIENT_METRICS_KEY = 
            FieldDescriptor.of("clientMetrics");

    @Override
    public final void encode(Object data, Object encoderContext) throws IOException {
        // Both casts throw ClassCastException if the caller passes objects of other types.
        ProtoEncoderDoNotUse w = 
                (ProtoEncoderDoNotUse) data;
        ObjectEncoderContext newContext = 
                (ObjectEncoderContext) encoderContext;
        newContext.add(CLIENT_METRICS_KEY, 
                w.getClientMetrics());
    }
}
