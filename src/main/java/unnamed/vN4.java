/*
 * Keeps a default instance zzc, registered with XR4 when the class loads, and three string fields
 * plus an int, which it returns through plain accessors.
 */
package unnamed;

public final class vN4 extends XR4<vN4, vN4.a> implements KT4 {
    private static volatile TT4<vN4> zzd;
    private static final vN4 zzc = new vN4();
    private int zze;
    private int zzi;
    private String zzf = "";
    private String zzg = "";
    private String zzh = "";

    static {
        XR4.n(vN4.class, zzc);
    }

    public static vN4 v() {
        return zzc;
    }

    @Override
    public final Object k(int i) {
        // The case is picked by yN4.a at index i - 1, so an i of 0 or past that table's length
        // throws ArrayIndexOutOfBoundsException.
        switch (yN4.a[i - 1]) {
            case 1:
                return new vN4();
            case 2:
                return new vN4.a(zzc);
            case 3: {
                Object[] objects = {"", "", "", "", ""};
                return new fU4(zzc, "", objects);
            }
            case 4:
                return zzc;
            case 5: {
                // Double-checked locking: the volatile zzd is read again inside the lock, so two
                // threads racing here keep a single parser instance.
                TT4<vN4> parser = zzd;
                if (parser == null) {
                    synchronized (vN4.class) {
                        parser = zzd;
                        if (parser == null) {
                            parser = new XR4.a<>();
                            zzd = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Any table value outside 1 to 7 throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * u, w and x return zzi, zzg and zzf, whose strings start as empty.
     */
    public final int u() {
        return zzi;
    }

    public final String w() {
        return zzg;
    }

    public final String x() {
        return zzf;
    }

    public static final class a extends XR4.b<vN4, vN4.a> implements KT4 {
        public a(XR4 defaultInstance) {
            super(defaultInstance);
        }
    }
}
