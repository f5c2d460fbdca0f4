/*
 * Message type with a bit field and two string fields that start empty. k(int) maps a request code
 * through yN4.a to one of several results: a new instance, a Builder, an fU4 descriptor, the
 * shared default instance, a lazily created parser, the byte 1, or null. The default instance is
 * made once, when the class loads.
 */
package unnamed;

public final class ProtoMessageLite extends XR4<ProtoMessageLite, ProtoMessageLite.Builder> implements KT4 {
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    /**
     * Volatile, so a parser published inside the synchronized block is seen by threads that read
     * it without the lock.
     */
    private static volatile TT4<ProtoMessageLite> PARSER = null;
    private int bitField0;
    private String second = "";
    private String first = "";

    static {
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        // Registers the default instance with XR4 for this class as part of class initialization.
        XR4.n(ProtoMessageLite.class, instance);
    }

    @Override
    public final Object k(int i) {
        // yN4.a is indexed with i - 1, so i counts from 1; values that map to no case throw
        // UnsupportedOperationException.
        switch (yN4.a[i - 1]) {
            case 1:
                return new ProtoMessageLite();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new fU4(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the second read under the class lock ensures only one
                // parser is stored, even when threads race.
                TT4 debugPortalRegion_parser = PARSER;
                if (debugPortalRegion_parser == null) {
                    synchronized (ProtoMessageLite.class) {
                        debugPortalRegion_parser = PARSER;
                        if (debugPortalRegion_parser == null) {
                            debugPortalRegion_parser = new XR4.a<>();
                            PARSER = debugPortalRegion_parser;
                        }
                    }
                }
                return debugPortalRegion_parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends XR4.b<ProtoMessageLite, ProtoMessageLite.Builder> implements KT4 {
        public Builder(XR4 xr) {
            super(xr);
        }
    }
}
