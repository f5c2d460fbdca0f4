package unnamed;

/**
 * Fixes the context type to EncoderContext, so implementations choose only the value type.
 */
public interface MessageEncoder<T> extends ObjectEncoder<T, EncoderContext> {
}
