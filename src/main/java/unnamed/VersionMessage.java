/*
 * Protocol-buffer message with one int field, version_, field number 1. A default instance
 * registered when the class loads backs parsing, builders and the runtime hooks in dynamicMethod.
 * dynamicMethod also creates one shared parser on first use.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessage<VersionMessage, VersionMessage.Builder> implements MessageOrBuilder {
    private static volatile MessageTypeMarker<VersionMessage> PARSER;
    private static final VersionMessage DEFAULT_INSTANCE;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        VersionMessage defaultInstance = new VersionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(VersionMessage.class, defaultInstance);
    }

    public static VersionMessage parseFrom(CodedInputStream input, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Passes the registered default instance to GeneratedMessage.parseMessage; parse failures
        // surface as InvalidProtocolBufferException.
        return (VersionMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public GeneratedMessage getDefaultInstanceForType() {
        return defaultInstanceForType();
    }

    public Object dynamicMethod(GeneratedMessage.MethodToInvoke methodToInvoke) {
        // Switches on the enum ordinal, so reordering MethodToInvoke's constants changes which
        // case answers. Unlisted ordinals throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Describes the message layout to the runtime, with version_ as its only field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. PARSER is volatile, and the second read inside the class
                // lock ensures only one LazyParser is published even when threads race.
                MessageTypeMarker parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.LazyParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public GeneratedMessage.MessageBuilder newBuilderForType() {
        return createBuilder();
    }

    public static final class Builder extends GeneratedMessage.MessageBuilder<VersionMessage, Builder> implements MessageOrBuilder {
        public GeneratedMessage buildMessage() {
            return build();
        }

        public Builder() {
            // Every new builder starts from the shared default instance.
            super(VersionMessage.getDefaultInstance());
        }

        public GeneratedMessage getDefaultInstanceForType() {
            return this.defaultInstance;
        }
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static VersionMessage getDefaultInstanceFallback() {
        return DEFAULT_INSTANCE;
    }
}
