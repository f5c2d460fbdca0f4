package unnamed;

/**
 * Firebase's ObjectEncoder: fixes the context type to its ObjectEncoderContext (EncoderContext), so implementations choose only the value type.
 */
public interface MessageEncoder<T> extends com.google.firebase.encoders.ObjectEncoder<T> {
}
