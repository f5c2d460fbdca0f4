/*
 * Writes a CacheStats object through an EncoderContext as two numbered fields, using one shared
 * instance.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatusEncoder implements MessageEncoder {
    public static final CacheStatusEncoder INSTANCE = new CacheStatusEncoder();
    public static final nX0 currentCacheSizeDescriptor;
    public static final nX0 maxCacheSizeDescriptor;

    static {
        HashMap map = PropertyMapFactory.of(ProtoField.class, new FieldTag(1));
        currentCacheSizeDescriptor = new nX0("currentCacheSizeBytes", PropertyMapCopier.copy(map));
        HashMap map2 = PropertyMapFactory.of(ProtoField.class, new FieldTag(2));
        maxCacheSizeDescriptor = new nX0("maxCacheSizeBytes", PropertyMapCopier.copy(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so anything other than a CacheStats and an EncoderContext
        // throws ClassCastException. The current size is written before the max size.
        CacheStats cacheStats = (CacheStats) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        long currentSize = cacheStats.currentSize;
        encoderContext.encode(currentCacheSizeDescriptor, currentSize);
        encoderContext.encode(maxCacheSizeDescriptor, cacheStats.maxSize);
    }
}
