/*
 * Message class with four int fields and one shared default instance, passed to XR4.n in the
 * static block. The runtime calls k(i): i - 1 indexes yN4.a, and the entry found there picks the
 * case. Depending on the entry, the call returns a new message, a new Builder, the shared default,
 * the lazily built parser or a fixed answer, and throws for any other entry.
 */
package unnamed;

public final class TimingConfigMessage extends XR4<TimingConfigMessage, TimingConfigMessage.Builder> implements KT4 {
    private static volatile TT4<TimingConfigMessage> parser;
    private static final TimingConfigMessage defaultInstance = new TimingConfigMessage();
    /**
     * zze starts at 0, while zzf, zzg and zzh start at 14, 11 and 60 in every new instance, the
     * default included.
     */
    private int zze;
    private int zzf = 14;
    private int zzg = 11;
    private int zzh = 60;

    static {
        XR4.n(TimingConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object k(int i) {
        switch (yN4.a[i - 1]) {
            case 1:
                return new TimingConfigMessage();
            case 2:
                return new Builder(defaultInstance);
            case 3:
                return new fU4(defaultInstance, "", new Object[]{"", "", "", ""});
            case 4:
                return defaultInstance;
            case 5: {
                // Built once under the class lock with a second null check, and published through
                // the volatile field.
                TT4<TimingConfigMessage> parser2 = parser;
                if (parser2 == null) {
                    synchronized (TimingConfigMessage.class) {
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
            // Any entry outside 1 to 7 throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends XR4.b<TimingConfigMessage, Builder> implements KT4 {
        public Builder(XR4 message) {
            // The builder wraps the message it is given, which k() supplies as the default
            // instance.
            super(message);
        }
    }
}
