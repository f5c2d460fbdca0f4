/*
 * Declares map field access, serialization, builder and size methods for a message.
 */
package unnamed;

public interface VersionedMessageOrBuilder extends MessageLiteOrBuilder {
    ByteString.Literal getMapField();

    void writeTo(CodedOutputStream codedOutputStream);

    MessageBase.MessageBuilderBase toBuilder();

    int getSerializedSize();
}
