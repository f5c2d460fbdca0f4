/*
 * Lite protocol message with two string fields, an embedded message and presence bits. dispatch
 * answers the runtime's requests for a new instance, a builder, schema info, the default instance,
 * the shared parser and a byte value. The default instance is registered with LiteMessage when the
 * class loads.
 */
package unnamed;

public final class ProfileSettings extends LiteMessage<ProfileSettings, ProfileSettings.Builder> implements LiteMessageOrBuilder {
    private static volatile MessageParser<ProfileSettings> parser;
    private static final ProfileSettings DEFAULT_INSTANCE = new ProfileSettings();
    private int presenceBits;
    private EmbeddedMessage nestedMessage;
    /**
     * String fields start as empty strings rather than null.
     */
    private String firstValue = "";
    private String secondValue = "";

    public static final class Builder extends LiteMessage.Builder<ProfileSettings, ProfileSettings.Builder> implements LiteMessageOrBuilder {
        public Builder(LiteMessage message) {
            super(message);
        }
    }

    static {
        LiteMessage.registerDefaultInstance(ProfileSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i2) {
        // The argument is 1-based and is mapped through MethodSwitchMap.ordinals. An argument
        // outside the array throws ArrayIndexOutOfBoundsException, and an ordinal with no case
        // reaches the default branch and throws.
        switch (MethodSwitchMap.ordinals[i2 - 1]) {
            case 1:
                return new ProfileSettings();
            case 2:
                return new ProfileSettings.Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", ""};
                ProfileSettings profileSettings = DEFAULT_INSTANCE;
                // Schema info is built from the default instance together with the string and
                // object array above.
                return new MessageSchemaInfo(profileSettings, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<ProfileSettings> parser2 = parser;
                // The volatile field is read once without the lock and again inside it, so
                // concurrent callers create and store only one DefaultParser.
                if (parser2 == null) {
                    synchronized (ProfileSettings.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new LiteMessage.DefaultParser<>();
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
