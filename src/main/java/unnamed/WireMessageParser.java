/*
 * Base for a schema that reads and writes one message type through a mutable builder. Subclasses
 * supply builder creation, merging, immutability and per-field add methods. parseField decodes one
 * wire-format field and routes it to the matching add method. Groups are parsed recursively into a
 * fresh builder, which finishBuilder converts before addGroup attaches it to the parent.
 */
package unnamed;

public abstract class WireMessageParser<T, B> {
  /**
   * Throws any Throwable, checked ones included, without wrapping it. The cast to the erased type
   * variable lets the compiler accept the throw while the original exception propagates.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw ((T) t);
  }

  public abstract MessageBuilder2 newBuilder();

  public abstract MessageBuilder2 newBuilderFrom(Object message);

  public abstract MessageBuilder2 toBuilderFrom(Object message);

  public abstract MessageBuilder2 finishBuilder(Object builder);

  public abstract MessageBuilder2 mergeFrom(Object message, Object other);

  public abstract void makeImmutable(Object message);

  /**
   * Reads one field from {@code input} into {@code builder}. Returns false when an end-group tag
   * is reached.
   */
  public final boolean parseField(
          Object builder,
          CodedReader input) {
    try {
      int tag = input.tag;
      // The low 3 bits of the tag hold the wire type and the remaining bits the field number; for
      // example, tag 26 gives field 3 and wire type 2.
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;

      switch (wireType) {
        case 0:
          input.requireWireType(0);
          addVarint64(fieldNumber, input.stream.readVarint64(), builder);
          return true;
        case 1:
          input.requireWireType(1);
          long value = input.stream.readFixed64();
          addFixed64(fieldNumber, value, builder);
          return true;
        case 2:
          addLengthDelimited((B)builder, fieldNumber, input.readBytes());
          return true;
        case 3:
          MessageBuilder2 subBuilder = newBuilder();
          // A group's end tag is its field number with wire type 4, so field 5 expects 44. The
          // loop stops when a nested parseField returns false or when getFieldNumber returns
          // Integer.MAX_VALUE.
          int endtag = fieldNumber << 3 | 4;
          while (input.getFieldNumber() != Integer.MAX_VALUE) {
            if (parseField(subBuilder, input)) {
              continue;
            }
            break;
          }
          if (endtag != input.tag) {
            throw new InvalidProtocolException("Protocol message end-group tag did not match expected tag.");
          }
          addGroup(fieldNumber, builder, finishBuilder(subBuilder));
          return true;
        case 4:
          // Returns false without storing anything, which ends the enclosing group loop while
          // input.tag still holds the tag checked against endtag.
          return false;
        case 5:
          input.requireWireType(5);
          int value32 = input.stream.readFixed32();
          addFixed32(fieldNumber, value32, builder);
          return true;
        default:
          throw InvalidProtocolException.invalidWireType();
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public abstract void addVarint64(int id, long value, Object builder);

  public abstract void addFixed32(int id, int value, Object builder);

  public abstract void addFixed64(int id, long value, Object builder);

  public abstract void addLengthDelimited(B builder, int id, ByteString value);

  public abstract void addGroup(int id, Object parentBuilder, Object childBuilder);

  public abstract void setMessageField(Object builder, T value);

  public abstract void setBuilderField(Object builder, B value);

  public abstract void writeFieldsTo(T value, Writer output);

  public abstract void writeTo(T value, Writer output);

  public abstract int computeSize(T value);

  public abstract int computeSizeLite(T value);
}
