/*
 * Protobuf-lite style message holding a nested SettingsSubMessage, three flags, a status and a
 * name, with field presence tracked in bitField0. One default instance is created and registered
 * in the static block, and newBuilder starts from it. dynamicMethod answers the base class's
 * requests for new instances, builders, schema info, the default instance and the shared parser.
 */
package unnamed;

public final class SettingsMessage extends ProtoLiteMessage<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser<SettingsMessage> PARSER;
    private int bitField0;
    private SettingsSubMessage settings;
    private boolean enabled;
    private boolean visible;
    private boolean allowed;
    private int status;
    private String name = "";

    /**
     * Sets bit 2 of bitField0 to mark name as present; hasStatus and hasAlias read bits 1 and 32.
     */
    public static void setName(SettingsMessage message, String name) {
        message.bitField0 |= 2;
        message.name = name;
    }

    public static SettingsMessage.Builder newBuilder() {
        return (SettingsMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is looked up at index method - 1 in EnumOrdinalMap.ordinalMap, so method
        // must be 1 or more; results 1 to 7 are handled and any other throws
        // UnsupportedOperationException.
        switch (EnumOrdinalMap.ordinalMap[method - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new SettingsMessage.Builder();
            case 3:
                {
                    Object[] objects = {"", "", "", "", "", "", ""};
                    return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // lazily created parser, double-checked under the class lock
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SettingsMessage.class) {
                            // Reading again inside the lock keeps a second thread from replacing a
                            // parser another thread has just created.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new ProtoLiteMessage.DefaultParser<>();
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getStatus() {
        return this.status;
    }

    public final SettingsSubMessage getSettings() {
        SettingsSubMessage settings = this.settings;
        // An unset settings field reads as SettingsSubMessage's default instance instead of null.
        return settings == null ? SettingsSubMessage.getDefaultInstance() : settings;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isAllowed() {
        return this.allowed;
    }

    public final boolean hasStatus() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasAlias() {
        return (this.bitField0 & 32) != 0;
    }

    static {
        // Registration happens once, at class load, before newBuilder or getDefaultInstance can
        // return.
        DEFAULT_INSTANCE = new SettingsMessage();
        ProtoLiteMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends ProtoLiteMessage.Builder<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
        /**
         * Each builder starts from the shared default instance.
         */
        public Builder() {
            super(SettingsMessage.getDefaultInstance());
        }
    }
}
