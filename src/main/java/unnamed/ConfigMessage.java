/*
 * Protobuf-lite message holding an optional settings submessage and a list of ConfigItem messages.
 * The static initializer creates and registers the default instance, which dynamicMethod hands out
 * for builders, message info and default lookups, and the parser is created lazily on first
 * request.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser<ConfigMessage> PARSER;
    private int bitField0_;
    private ConfigSettings config_;
    /**
     * Starts as the shared empty list, so a new message reports no items.
     */
    private ProtobufList<ConfigItem> items_ = (ProtobufList<ConfigItem>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }

    public final ConfigSettings getConfig() {
        ConfigSettings config = this.config_;
        // A message whose config was never set returns ConfigSettings' default instance instead of
        // null.
        return config == null ? ConfigSettings.getDefaultInstance() : config;
    }

    public final ProtobufList getItems() {
        return this.items_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is 1-based and indexes ORDINALS at i - 1; an ordinal outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (ConfigMessageInvokeMap.ORDINALS[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", ConfigItem.class, ""};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo2(configMessage, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    // The volatile field is reread under the class lock, so racing first calls
                    // publish a single parser.
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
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
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }
}
