/*
 * Protobuf-lite message with an int, a boolean and two ListsMessage fields, each tracked by a
 * presence bit. Static setters change a given instance and set its bit, and getters fall back to
 * defaults. dynamicMethod answers the runtime's requests for instances, builders, message info and
 * a parser made on first request.
 */
package unnamed;

public final class PointPairMessage extends GeneratedMessageLite<PointPairMessage, PointPairMessage.Builder> implements MessageLiteOrBuilder {
    private static final PointPairMessage DEFAULT_INSTANCE;
    private static volatile Parser<PointPairMessage> PARSER;
    /**
     * Presence bits: 1 is number, 2 is first, 4 is second, 8 is enabled. For example, setNumber
     * then setEnabled leaves 9, so hasNumber is true and hasSecond is false.
     */
    private int bitField0_;
    private boolean enabled_;
    private ListsMessage first_;
    private int number_;
    private ListsMessage second_;

    public static final class Builder extends GeneratedMessageLite.Builder<PointPairMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(PointPairMessage.getDefaultInstance());
        }
    }

    public static PointPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNumber(PointPairMessage pointPairMessage, int i) {
        pointPairMessage.bitField0_ |= 1;
        pointPairMessage.number_ = i;
    }

    public static void setFirst(PointPairMessage pointPairMessage, ListsMessage listsMessage) {
        pointPairMessage.first_ = listsMessage;
        pointPairMessage.bitField0_ |= 2;
    }

    /**
     * Setting false still sets bit 8, so hasEnabled tells an explicit false from an unset field.
     */
    public static void setEnabled(PointPairMessage pointPairMessage, boolean enabled) {
        pointPairMessage.bitField0_ |= 8;
        pointPairMessage.enabled_ = enabled;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSecond(PointPairMessage pointPairMessage, ListsMessage listsMessage) {
        // getClass() throws NullPointerException on null before any field or bit changes.
        listsMessage.getClass();
        pointPairMessage.second_ = listsMessage;
        pointPairMessage.bitField0_ |= 4;
    }

    /**
     * Never returns null: an unset field reads as the ListsMessage default instance.
     */
    public final ListsMessage getFirst() {
        ListsMessage listsMessage = this.first_;
        return listsMessage == null ? ListsMessage.getDefaultInstance() : listsMessage;
    }

    public final ListsMessage getSecond() {
        ListsMessage listsMessage = this.second_;
        return listsMessage == null ? ListsMessage.getDefaultInstance() : listsMessage;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean hasNumber() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasSecond() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The case is looked up in MethodSwitchMap.cases at i - 1, so i must be at least 1.
        switch (MethodSwitchMap.cases[i - 1]) {
            case 1:
                return new PointPairMessage();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PointPairMessage> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the class; the volatile field lets other threads
                    // see the parser once it is stored, and only one is created.
                    synchronized (PointPairMessage.class) {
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

    public final int getNumber() {
        return this.number_;
    }

    static {
        // Created and registered when the class loads, so getDefaultInstance and newBuilder have
        // an instance from first use.
        PointPairMessage pointPairMessage = new PointPairMessage();
        DEFAULT_INSTANCE = pointPairMessage;
        GeneratedMessageLite.registerDefaultInstance(PointPairMessage.class, pointPairMessage);
    }
}
