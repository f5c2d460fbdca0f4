/*
 * When the class loads, builds one shared ObjectEncoder that maps three classes to their encoder
 * singletons, with an empty second map. Subclasses supply a Serializer through getFactory.
 */
package unnamed;

import java.util.HashMap;

public abstract class SerializerRegistry {
    public static final ObjectEncoder ENCODER;

    static {
        HashMap encoders = new HashMap();
        HashMap otherEncoders = new HashMap();
        EncoderConfig encoderConfig = ((ObjectEncoder.Builder) null).config;

        encoders.put(SerializerRegistry.class, StringEncoder.INSTANCE);
        // Each put is paired with a remove from the other map, so a class is never held in both.
        otherEncoders.remove(SerializerRegistry.class);

        encoders.put(Serializer.class, MessageEncoder.INSTANCE);
        otherEncoders.remove(Serializer.class);

        encoders.put(ElementSerializer.class, DurationEncoder.INSTANCE);
        otherEncoders.remove(ElementSerializer.class);

        // Passes copies of both maps, so later changes to the local maps would not reach the
        // encoder.
        ENCODER = new ObjectEncoder(new HashMap(encoders), new HashMap(otherEncoders), encoderConfig);
    }

    public abstract Serializer getFactory();
}
