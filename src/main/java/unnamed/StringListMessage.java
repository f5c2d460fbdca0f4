/*
 * Defines a protobuf-lite message with a single repeated string field. dynamicMethod is the
 * runtime's entry point: it translates the requested method through MethodToInvokeMap and answers
 * with a new instance, a builder, message info, the default instance, the shared parser, or fixed
 * values. The default instance is created and registered when the class initializes.
 */
package unnamed;

public final class StringListMessage extends GeneratedMessageLite<StringListMessage, StringListMessage.Builder> implements MessageLiteOrBuilder {
    private static final StringListMessage DEFAULT_INSTANCE;
    private static volatile Parser<StringListMessage> parser;
    /**
     * The repeated string field, starting as the shared empty protobuf list.
     */
    private ProtobufList<String> values = (ProtobufList<String>) (ProtobufList) ProtobufArrayList.EMPTY;

    static {
        StringListMessage message = new StringListMessage();
        DEFAULT_INSTANCE = message;
        // Registering the default instance lets the protobuf runtime look it up by class.
        GeneratedMessageLite.registerDefaultInstance(StringListMessage.class, message);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StringListMessage, StringListMessage.Builder> implements MessageLiteOrBuilder {
        public Builder(GeneratedMessageLite message) {
            super(message);
        }
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is 1-based, so it is shifted before indexing the ordinal map; the case
        // numbers come from that map, not from the argument itself.
        switch (MethodToInvokeMap.ORDINALS[methodToInvoke - 1]) {
            case 1:
                return new StringListMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the class with the volatile parser field, so at most
                // one parser is created and then reused by all later calls.
                Parser localParser = parser;
                if (localParser == null) {
                    synchronized (StringListMessage.class) {
                        localParser = StringListMessage.parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultParser<>();
                            StringListMessage.parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                // Case 6 always answers byte 1 and case 7 null, whatever the instance holds.
                return (byte) 1;
            case 7:
                return null;
            // Any other case number throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
