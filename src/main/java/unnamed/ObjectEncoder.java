/*
 * Encodes an object into a byte stream. It looks up an encoder for the object's exact runtime
 * class and hands that encoder a fresh stream context. The context receives the stream, both
 * encoder maps and the shared configuration context.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ObjectEncoder {
    public final HashMap encoders;
    public final HashMap fallbackEncoders;
    public final ObjectEncoderContext context;

    public ObjectEncoder(HashMap encoders, HashMap fallbackEncoders, ObjectEncoderContext context) {
        this.encoders = encoders;
        this.fallbackEncoders = fallbackEncoders;
        this.context = context;
    }

    public final void encode(Object value, ByteArrayOutputStream stream) throws IOException {
        Object shared = StreamEncoderContext.SHARED;
        HashMap fallbackEncoders = this.fallbackEncoders;
        HashMap encoders = this.encoders;
        ObjectEncoderContext context = this.context;
        StreamEncoderContext streamContext = new StreamEncoderContext(stream, encoders, fallbackEncoders, context);
        // A HashMap lookup keyed by Class matches only the exact class, so a subclass without its
        // own entry fails; fallback encoders are not consulted at this step.
        Encoder encoder = (TypedEncoder) encoders.get(value.getClass());
        if (encoder == null) {
            String message = "No encoder for " + String.valueOf(value.getClass());
            throw new EncodingException(message);
        }
        encoder.encode(value, streamContext);
    }

    public static final class Builder implements EncoderConfig<Builder> {
        public static final ObjectEncoderContext config = new ObjectEncoderContext();
    }
}
