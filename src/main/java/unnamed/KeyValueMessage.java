/*
 * Lite protocol message holding an int version, field number 1, and a bytes key value, field
 * number 3, starting as 0 and empty bytes. Its fields change only through the static helpers,
 * which the Builder calls after copyOnWrite so the instance it started from is not changed.
 * dynamicMethod answers the runtime's requests by ordinal, including a parser created once and
 * shared, and parseFrom reads a message from bytes against the registered default.
 */
package unnamed;

public final class KeyValueMessage extends LiteMessageBase<KeyValueMessage, KeyValueMessage.Builder> implements LiteMessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;
    // Field names are looked up by the message info below.
    private int version_;
    /**
     * Shared default instance; newBuilder, the Builder constructor and parseFrom all start from
     * it.
     */
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    private static volatile MessageTypeMarker<KeyValueMessage> PARSER = null;
    private ByteString keyValue_ = ByteString.EMPTY;

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getClass acts as a null check: a null message throws NullPointerException before the field
     * is set.
     */
    public static void setKeyValue(KeyValueMessage keyValueMessage, ByteString.LiteralByteString keyValue) {
        keyValueMessage.getClass();
        keyValueMessage.keyValue_ = keyValue;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final LiteMessageBase getDefaultInstanceForType() {
        return lookupDefaultInstance();
    }

    @Override
    public final LiteMessageBase.MessageBuilder newBuilderForType() {
        return createNewBuilder();
    }

    /**
     * Resets version to 0, its starting value.
     */
    public static void clearVersion(KeyValueMessage keyValueMessage) {
        keyValueMessage.version_ = 0;
    }

    /**
     * The new builder starts from the default instance, with version 0 and an empty key value.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    @Override
    public final Object dynamicMethod(LiteMessageBase.MethodToInvoke methodToInvoke) {
        // Dispatches on the enum ordinal, so each case depends on the declaration order of
        // LiteMessageBase.MethodToInvoke; reordering that enum changes what each case returns.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Builds the schema info from the default instance and the two field names,
                // version_ before keyValue_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new KeyValueMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on the volatile PARSER, so all threads end up sharing
                    // one parser.
                    MessageTypeMarker parser = PARSER;
                    if (parser == null) {
                        synchronized (KeyValueMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LiteMessageBase.LazyParser<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each setter calls copyOnWrite first, so edits go to the builder's own copy and the instance
     * it started from, at first the shared default, stays unchanged.
     */
    public static final class Builder extends LiteMessageBase.MessageBuilder<KeyValueMessage, Builder> implements LiteMessageOrBuilder {
        @Override
        public final LiteMessageBase buildPartial() {
            return buildPartialInternal();
        }

        @Override
        public final LiteMessageBase getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder() {
            super(KeyValueMessage.getDefaultInstance());
        }

        public final void setKeyValue(ByteString.LiteralByteString keyValue) {
            // Must precede the change so it lands on the builder's copy rather than the instance
            // it started from.
            copyOnWrite();
            KeyValueMessage.setKeyValue(this.instance, keyValue);
        }

        public final void clearVersion() {
            copyOnWrite();
            KeyValueMessage.clearVersion(this.instance);
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, so a non-null default is registered for
        // this class.
        LiteMessageBase.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Parses against the default instance; malformed bytes raise InvalidProtocolBufferException.
     */
    public static KeyValueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return LiteMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
