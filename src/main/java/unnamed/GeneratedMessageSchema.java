/*
 * Schema that treats a message as nothing but its unknown fields plus, for extendable messages,
 * its extensions. It compares, hashes, sizes, writes, merges and parses such messages. The wire
 * form is a message set: each entry is a group of field 1 holding a type id as field 2 and a
 * payload as field 3. Parsing stores each item's payload as a length-delimited unknown field
 * numbered by its type id, and writing turns each unknown field back into such an item.
 * hasExtensions, fixed from the prototype at construction, decides whether extension handling
 * applies.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class GeneratedMessageSchema<T> implements Schema<T> {
    public final boolean hasExtensions;
    public final MessageLite prototype;

    public GeneratedMessageSchema(MessageLite messageLite) {
        // Computed once from the prototype; every equals, hashCode, getSerializedSize and merge
        // call relies on it.
        this.hasExtensions = messageLite instanceof GeneratedMessageLite.ExtendableMessage;
        this.prototype = messageLite;
    }

    @Override // unnamed.Schema
    public final boolean equals(GeneratedMessageLite message, Object other) {
        // Unknown fields are compared first, and a mismatch returns false without looking at
        // extensions.
        if (!message.unknownFields.equals(((GeneratedMessageLite) other).unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            return ((GeneratedMessageLite.ExtendableMessage) message).extensions.equals(((GeneratedMessageLite.ExtendableMessage) other).extensions);
        }
        return true;
    }

    @Override // unnamed.Schema
    public final int hashCode(GeneratedMessageLite message) {
        int hashCode = message.unknownFields.hashCode();
        // Unknown-field hash times 53 plus the extension fields' hash; e.g. 7 and 2 give 373.
        return this.hasExtensions ? (hashCode * 53) + ((GeneratedMessageLite.ExtendableMessage) message).extensions.fields.hashCode() : hashCode;
    }

    @Override // unnamed.Schema
    public final GeneratedMessageLite getDefaultInstance() {
        MessageLite messageLite = this.prototype;
        if (messageLite instanceof GeneratedMessageLite) {
            // A GeneratedMessageLite prototype is asked for its instance through dynamicMethod(4).
            // Any other MessageLite builds a partial message from a fresh builder.
            return (GeneratedMessageLite) ((GeneratedMessageLite) messageLite).dynamicMethod(4);
        }
        return messageLite.newBuilderForType().buildPartial();
    }

    @Override // unnamed.Schema
    public final void writeTo(T t, Marker4 output) {
        Iterator iterator = ((GeneratedMessageLite.ExtendableMessage) t).extensions.iterator();
        if (iterator.hasNext()) {
            ((Prioritized) ((Map.Entry) iterator.next()).getKey()).getNumber();
            throw null;
        }
        // Each unknown field is written as one message-set item.
        UnknownFieldSet unknownFields = ((GeneratedMessageLite) t).unknownFields;
        unknownFields.getClass();
        output.getClass();
        for (int i = 0; i < unknownFields.count; i++) {
            // Shifting off the three wire-type bits leaves the field number, which becomes the
            // item's type id; e.g. tag 50 (field 6, wire type 2) gives 6.
            int fieldNumber = unknownFields.tags[i] >>> 3;
            Object obj = unknownFields.objects[i];
            OutputWriter writer = (OutputWriter) output;
            writer.getClass();
            boolean z = obj instanceof ByteString;
            CodedOutput.Encoder encoder = writer.output;
            // A ByteString value goes out through writeBytes. Any other value is taken to be a
            // MessageLite.
            if (z) {
                ByteString bytes = (ByteString) obj;
                // Wire type 3 opens a group for field 1 and wire type 4 at the end closes it,
                // wrapping the type id and payload as one item.
                encoder.writeTag(1, 3);
                encoder.writeUInt32(2, fieldNumber);
                encoder.writeBytes(3, bytes);
                encoder.writeTag(1, 4);
            } else {
                MessageLite messageLite = (MessageLite) obj;
                encoder.writeTag(1, 3);
                encoder.writeUInt32(2, fieldNumber);
                // A message payload is written by hand as field 3 with wire type 2, then its
                // length, then its bytes. This is the same layout writeBytes produces for a
                // ByteString.
                encoder.writeTag(3, 2);
                encoder.writeUInt32NoTag(messageLite.getSerializedSize());
                messageLite.writeTo(encoder);
                encoder.writeTag(1, 4);
            }
        }
    }

    @Override // unnamed.Schema
    public final int getSerializedSize(MessageLiteBase message) {
        UnknownFieldSet unknownFields = ((GeneratedMessageLite) message).unknownFields;
        // -1 means not yet computed. The total is then cached in memoizedSize, so later calls skip
        // the loop.
        int size = unknownFields.memoizedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < unknownFields.count; i++) {
                int fieldNumber = unknownFields.tags[i] >>> 3;
                ByteString bytes = (ByteString) unknownFields.objects[i];
                // The varint 8 takes one byte, so this is 2: one byte each for the group's start
                // tag 11 and end tag 12.
                int groupTagsSize = CodedOutput.computeUInt32SizeNoTag(8) << 1;
                int numberSize = CodedOutput.computeUInt32Size(2, fieldNumber) + groupTagsSize;
                // Worked size for type id 6 with a 5-byte payload: 2 for the group tags, plus 2
                // for field 2 (tag and value), plus 7 for field 3 (tag, length and 5 bytes), which
                // gives 11.
                size += CodedOutput.computeBytesSize(3, bytes) + numberSize;
            }
            unknownFields.memoizedSize = size;
        }
        if (this.hasExtensions) {
            ExtensionMap fields = ((GeneratedMessageLite.ExtendableMessage) message).extensions.fields;
            if (fields.arrayEntryCount > 0) {
                ExtensionEntries.checkEntry(fields.getArrayEntryAt(0));
                throw null;
            }
            Iterator iterator = fields.getOverflowEntries().iterator();
            if (iterator.hasNext()) {
                ExtensionEntries.checkEntry((Map.Entry) iterator.next());
                throw null;
            }
        }
        return size;
    }

    @Override // unnamed.Schema
    public final void makeImmutable(T t) {
        // Freezes the message and then its extension set.
        MessageUtil.makeImmutable(t);
        ((GeneratedMessageLite.ExtendableMessage) t).extensions.makeImmutable();
    }

    @Override // unnamed.Schema
    public final boolean isInitialized(T t) {
        ((GeneratedMessageLite.ExtendableMessage) t).extensions.isInitialized();
        return true;
    }

    @Override // unnamed.Schema
    public final void mergeFrom(T t, T t2) {
        // Copies the second message's unknown fields into the first; extensions are merged only
        // when hasExtensions is true.
        SchemaUtil.mergeUnknownFields(t, t2);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(ComposeUtils2.sharedHolder, t, t2);
        }
    }

    @Override // unnamed.Schema
    public final void mergeFrom(T t, byte[] bArr, int i, int i2, ReadState readState) throws ProtoParseException {
        GeneratedMessageLite message = (GeneratedMessageLite) t;
        UnknownFieldSet unknownFields = message.unknownFields;
        // A message still holding the shared EMPTY set gets a fresh set of its own here, so fields
        // stored below don't land in the shared instance.
        if (unknownFields == UnknownFieldSet.EMPTY) {
            unknownFields = new UnknownFieldSet();
            message.unknownFields = unknownFields;
        }
        ((GeneratedMessageLite.ExtendableMessage) t).ensureExtensionsAreMutable();
        // Declared outside the loop, so a lookup result from one item can carry into the next one.
        GeneratedMessageLite.GeneratedExtension extension = null;
        // Each decodeVarint32 call returns the next position and leaves the decoded tag in
        // readState.intValue; the loop ends once the position reaches i2.
        while (i < i2) {
            i = ArrayDecoders.decodeVarint32(bArr, i, readState);
            int tag = readState.intValue;
            MessageLite prototype = this.prototype;
            ExtensionRegistry registry = readState.input;
            // Tag 11 is field 1 with wire type 3, which opens a message-set item. Every other tag
            // is handled right here.
            if (tag != 11) {
                // A length-delimited field with no registered extension is kept as an unknown
                // field; fields with any other wire type are skipped.
                if ((tag & 7) == 2) {
                    extension = registry.findExtension(prototype, tag >>> 3);
                    if (extension != null) {
                        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                        throw new NoSuchMethodError();
                    }
                    i = ArrayDecoders.decodeUnknownField(tag, bArr, i, i2, unknownFields, readState);
                    continue;
                }
                i = ArrayDecoders.skipField(tag, bArr, i, i2, readState);
                continue;
            }
            // message-set item group: a type id (field 2) and a payload (field 3)
            int typeId = 0;
            ByteString payload = null;
            // Reads the fields inside one item until its end-group tag. A varint field 2 supplies
            // the type id and its registry lookup, and a length-delimited field 3 supplies the
            // payload bytes.
            while (i < i2) {
                i = ArrayDecoders.decodeVarint32(bArr, i, readState);
                int itemTag = readState.intValue;
                int fieldNumber = itemTag >>> 3;
                int wireType = itemTag & 7;
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        if (extension != null) {
                            SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                            throw new NoSuchMethodError();
                        }
                        if (wireType == 2) {
                            i = ArrayDecoders.decodeBytes(bArr, i, readState);
                            payload = (ByteString) readState.objectValue;
                            continue;
                        }
                    }
                } else if (wireType == 0) {
                    i = ArrayDecoders.decodeVarint32(bArr, i, readState);
                    typeId = readState.intValue;
                    extension = registry.findExtension(prototype, typeId);
                    continue;
                }
                // Tag 12 is the end-group tag of field 1, closing the item; any other unexpected
                // field is skipped.
                if (itemTag == 12) {
                    break;
                }
                i = ArrayDecoders.skipField(itemTag, bArr, i, i2, readState);
            }
            // An item without a payload is dropped. Otherwise the payload is stored under tag
            // (typeId << 3) | 2; e.g. type id 6 gives tag 50, which writeTo later maps back to 6.
            if (payload != null) {
                unknownFields.store((typeId << 3) | 2, payload);
            }
        }
        // The position must land exactly on i2. A field running past the end leaves it beyond i2
        // and raises a parse failure.
        if (i != i2) {
            throw ProtoParseException.parseFailure();
        }
    }
}
