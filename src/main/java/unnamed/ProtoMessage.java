/*
 * Protobuf lite message with an int field, a long field and a string label. A shared default
 * instance is registered with XR4 when the class loads, builders start from it, and k answers the
 * runtime's requests by method index. Field presence is tracked in the zze bitmask.
 */
package unnamed;

public final class ProtoMessage extends XR4<ProtoMessage, ProtoMessage.Builder> implements KT4 {
    private static final ProtoMessage defaultInstance;
    private static volatile TT4<ProtoMessage> parser;
    private int zze;
    /**
     * Presence bits: 1 marks the int field as set and 2 the long field. Each setter ORs in its own
     * bit, so setting one field keeps the other's presence.
     */
    private int zzf;
    private long zzg;
    private String label = "";

    public static final class Builder extends XR4.b<ProtoMessage, Builder> implements KT4 {
        public Builder() {
            super(ProtoMessage.getDefaultInstance());
        }

        public Builder(XR4 message) {
            super(message);
        }
    }

    static {
        // Created and registered with XR4 once, when the class loads, so newBuilder and
        // getDefaultInstance always see a non-null instance.
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        XR4.n(ProtoMessage.class, protoMessage);
    }

    public static void setIntField(ProtoMessage protoMessage, int i) {
        // Example: a fresh message has zze 0; setIntField(m, 5) makes it 1 and hasIntField true,
        // and a later setLongField makes it 3.
        protoMessage.zze |= 1;
        protoMessage.zzf = i;
    }

    public static void setLongField(ProtoMessage protoMessage, long j) {
        protoMessage.zze |= 2;
        protoMessage.zzg = j;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.p();
    }

    public static ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasLongField() {
        return (this.zze & 2) != 0;
    }

    public final boolean hasIntField() {
        return (this.zze & 1) != 0;
    }

    @Override
    public final Object k(int i) {
        // The index goes through CN4.a, which yields the values 1 to 7 handled below; any other
        // mapped value throws UnsupportedOperationException.
        switch (CN4.a[i - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder();
            case 3: {
                Object[] objects = {"", "", ""};
                ProtoMessage protoMessage = defaultInstance;
                return new fU4(protoMessage, "", objects);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so racing threads create only one parser.
                TT4<ProtoMessage> parser2 = parser;
                if (parser2 == null) {
                    synchronized (ProtoMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new XR4.a<>();
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getIntField() {
        return this.zzf;
    }

    public final long getLongField() {
        return this.zzg;
    }
}
