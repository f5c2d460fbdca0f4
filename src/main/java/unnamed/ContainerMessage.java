/*
 * Message class built on GeneratedMessageLite with an int mode that starts at 1 and a list of
 * ProtoMessage items. dynamicMethod answers the runtime's numbered requests: new instances,
 * builders, schema info, the default instance and a parser created once and shared.
 */
package unnamed;

public final class ContainerMessage extends GeneratedMessageLite<ContainerMessage, ContainerMessage.Builder> implements MessageLiteOrBuilder {
    private int bitField;
    private static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
    private static volatile Parser<ContainerMessage> PARSER = null;
    private int mode = 1;
    /**
     * Starts as the shared empty list, so a new message has no items.
     */
    private MessageList<ProtoMessage> items = (MessageList<ProtoMessage>) (MessageList) ArrayMessageList.EMPTY;

    public static ContainerMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is mapped through MethodSwitchMap.VALUES at index i minus 1, so i of
        // 1 reads entry 0; any mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (MethodSwitchMap.VALUES[i - 1]) {
            case 1:
                return new ContainerMessage();
            case 2:
                return new ContainerMessage.Builder(getDefaultInstance());
            case 3:
                // Builds the schema info from the default instance, passing ModeVerifier.INSTANCE
                // and ProtoMessage.class among its objects.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE, "", ProtoMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so a parser assigned by one thread
                // is seen by others, and the second read under the lock keeps two threads from
                // each creating one.
                Parser<ContainerMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultParser<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, so a non-null default is registered for
        // this class.
        GeneratedMessageLite.registerDefaultInstance(ContainerMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Builder starting from the given message; it declares no setters of its own.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ContainerMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }
}
