/*
 * Abstract bridge for protobuf unknown fields. Subclasses decide how values of each wire type are
 * stored on a builder object and how a finished message is sized and written. parseField reads one
 * field from a FieldReader and dispatches it by wire type. Groups recurse into parseField with a
 * fresh builder until their matching end-group tag appears.
 */
package unnamed;

public abstract class WireMessageMerger<T, B> {
    public abstract void setInt32Field(int i, int i2, Object obj);

    public abstract void setInt64Field(int i, long j, Object obj);

    public abstract void setVarintField(int i, long j, Object obj);

    public abstract void setMessageField(int i, Object obj, Object obj2);

    public abstract MessageBuilder newBuilder();

    public abstract void setBytesField(B obj, int i, ByteString byteString);

    public abstract MessageBuilder toBuilderField(Object obj);

    public abstract MessageBuilder getBuilderFromMessage(Object obj);

    public abstract MessageBuilder mergeBuilder(Object obj, Object obj2);

    public abstract void makeImmutable(Object obj);

    public abstract void setUnknownFields(Object obj, B obj2);

    public abstract int getCachedSize(T obj);

    public abstract int getSerializedSize(T obj);

    public abstract MessageBuilder toMessageBuilder(Object obj);

    public abstract void storeMessage(Object obj, T obj2);

    public abstract void writeAllFields(T obj, Writer writer);

    public abstract void writeTo(T obj, Writer writer);

    /**
     * Returns true when a field was consumed and false on an end-group tag, which tells a caller
     * parsing a group to stop.
     */
    public final boolean parseField(Object obj, FieldReader fieldReader) {
        boolean handled;
        try {
            int tag = fieldReader.tag;
            // The tag packs field number and wire type as number shifted left three bits plus
            // type; for example tag 26 is field 3 with wire type 2, length-delimited.
            int fieldNumber = WireFormat.getTagFieldNumber(tag);
            int wireType = WireFormat.getTagWireType(tag);
            switch (wireType) {
                case 0:
                    fieldReader.setTag(0);
                    setVarintField(fieldNumber, fieldReader.input.readInt64(), obj);
                    handled = true;
                    break;
                case 1:
                    fieldReader.setTag(1);
                    setInt64Field(fieldNumber, fieldReader.input.readFixed64(), obj);
                    handled = true;
                    break;
                case 2:
                    setBytesField((B) obj, fieldNumber, fieldReader.readBytes());
                    handled = true;
                    break;
                case 3:
                    MessageBuilder builder = newBuilder();
                    // The expected closing tag pairs the same field number with wire type 4; for
                    // example group field 5 expects tag 44.
                    int endTag = WireFormat.makeTag(fieldNumber, 4);
                    // Reads nested fields until getFieldNumber returns Integer.MAX_VALUE or a
                    // nested call returns false on an end-group tag.
                    while (fieldReader.getFieldNumber() != Integer.MAX_VALUE && parseField(builder, fieldReader)) {
                    }
                    // If the input ends, or a different group closes first, the data is malformed
                    // and parsing fails.
                    if (endTag != fieldReader.tag) {
                        throw InvalidProtocolBufferException.parseFailure();
                    }
                    // The nested builder is converted with toBuilderField and stored on the outer
                    // object under the group's field number.
                    setMessageField(fieldNumber, obj, toBuilderField(builder));
                    handled = true;
                    break;
                case 4:
                    // Nothing is read for an end-group tag; the enclosing group call compares it
                    // against its expected end tag.
                    handled = false;
                    break;
                case 5:
                    fieldReader.setTag(5);
                    setInt32Field(fieldNumber, fieldReader.input.readFixed32(), obj);
                    handled = true;
                    break;
                // Any wire type outside 0 to 5 is rejected.
                default:
                    throw InvalidProtocolBufferException.invalidWireType();
            }
            return handled;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        // The cast to X is erased, so the original throwable propagates as it is; the declared
        // RuntimeException return only lets callers write throw rethrow(...).
        throw (X) thrown;
    }
}
