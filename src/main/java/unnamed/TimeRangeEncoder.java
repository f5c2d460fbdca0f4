/*
 * Encodes a TimeRange as two fields, startMs with tag 1 and endMs with tag 2. Each field is
 * described by a FieldDescriptor whose property map holds its TimeRangeType tag.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements MessageEncoder {
    public static final FieldDescriptor startMsField;
    public static final FieldDescriptor endMsField;
    public static final TimeRangeEncoder INSTANCE = new TimeRangeEncoder();

    static {
        // Each descriptor carries an unmodifiable copy of a map from TimeRangeType to its FieldTag
        // number.
        HashMap hashMap3 = PropertyMaps.of(TimeRangeType.class, new FieldTag(1));
        startMsField = new FieldDescriptor("startMs", CollectionCopies.unmodifiableCopy(hashMap3));
        HashMap hashMap4 = PropertyMaps.of(TimeRangeType.class, new FieldTag(2));
        endMsField = new FieldDescriptor("endMs", CollectionCopies.unmodifiableCopy(hashMap4));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        TimeRange timeRange = (TimeRange) obj;
        EncoderContext encoderContext = (EncoderContext) context;
        // Fields are added in tag order, start before end, through the static descriptors shared
        // by all calls.
        encoderContext.add(startMsField, timeRange.startMs);
        encoderContext.add(endMsField, timeRange.endMs);
    }
}
