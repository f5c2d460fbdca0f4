/*
 * Defines a protobuf-lite style message with an int version at field 1 and a byte value at field
 * 3, backed by one shared default instance. Builders start from that default, and parsing goes
 * through the generated message base. dynamicMethod answers the base's requests by ordinal. The
 * static setters change an existing message's fields directly.
 */
package unnamed;

public final class VersionedKeyValue extends GeneratedMessage<VersionedKeyValue, VersionedKeyValue.Builder> implements MessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Created lazily on first request and published through this volatile field.
     */
    private static volatile MessageTypeMarker<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Throws NullPointerException through getClass when the message is null; the literal itself is
     * stored unchecked.
     */
    public static void setKeyValue(VersionedKeyValue versionedKeyValue, ByteValue.Literal literal) {
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = literal;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteValue bytes, ExtensionRegistry extensionRegistry) throws MessageParseException {
        return GeneratedMessage.parseFromInternal(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VersionedKeyValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets the version to 0, the same value a new message starts with.
     */
    public static void clearVersion(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }

    public final ByteValue getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke) {
        // Ordinal 0 returns the byte 1 and 1 returns null. Ordinal 2 describes the two fields in
        // the order version_ then keyValue_. Ordinals 3 and 4 make a new message and a new
        // builder, 5 returns the default, 6 returns the parser, and any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageTypeMarker<VersionedKeyValue> messageTypeMarker = PARSER;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // second read inside it stops two threads from both creating one.
                if (messageTypeMarker == null) {
                    synchronized (VersionedKeyValue.class) {
                        messageTypeMarker = PARSER;
                        if (messageTypeMarker == null) {
                            messageTypeMarker = new GeneratedMessage.LazyParser<>(DEFAULT_INSTANCE);
                            PARSER = messageTypeMarker;
                        }
                    }
                }
                return messageTypeMarker;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final GeneratedMessage.MessageBuilder newBuilderForType() {
        return newBuilderInstance();
    }

    private ByteValue keyValue_ = ByteValue.EMPTY;
    private int version_ = 0;
    /**
     * Declared after PARSER and before the static block, so it exists by the time the block
     * registers it.
     */
    private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();

    public static final class Builder extends GeneratedMessage.MessageBuilder<VersionedKeyValue, Builder> implements MessageOrBuilder {
        public Builder() {
            super(VersionedKeyValue.getDefaultInstance());
        }

        @Override
        public final GeneratedMessage build() {
            // No required-field check is made; the partly built message is returned as is.
            return buildPartial();
        }

        @Override
        public final GeneratedMessage getDefaultInstanceForType() {
            return defaultInstance;
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }
}
