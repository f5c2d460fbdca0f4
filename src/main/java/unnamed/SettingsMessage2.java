/*
 * Message class with two fields: version, field number 1, an int, and params, field number 2, a
 * tJ1. One default instance is created and passed to R81.w in the static block. Builders, the
 * parser and parseFrom all start from that instance. The runtime drives the class through l(), and
 * the Builder changes a message through the static setters, calling i() before each one.
 */
package unnamed;

public final class SettingsMessage2 extends R81<SettingsMessage2, SettingsMessage2.Builder> implements l72 {
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created lazily in l() on the first parser request; volatile makes the published instance
     * visible to other threads.
     */
    private static volatile Gy2<SettingsMessage2> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    private tJ1 params_;
    private int version_;

    static {
        R81.w(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Both arguments are null-checked with getClass, so a null throws NullPointerException before
     * anything is assigned.
     */
    public static void setParams(SettingsMessage2 settingsMessage2, tJ1 params) {
        settingsMessage2.getClass();
        params.getClass();
        settingsMessage2.params_ = params;
    }

    public static Builder newMessageBuilder() {
        return (Builder) DEFAULT_INSTANCE.k();
    }

    public static SettingsMessage2 parseFrom(aF data, sU0 extensionRegistry) throws YB1 {
        return R81.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Resets version to 0, the value getVersion reports for an unset int.
     */
    public static void clearVersion(SettingsMessage2 settingsMessage2) {
        settingsMessage2.version_ = 0;
    }

    public final tJ1 getParams() {
        tJ1 params = this.params_;
        // An unset params_ is replaced by tJ1.y() rather than being returned as null.
        return params == null ? tJ1.y() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final R81 getDefaultInstanceForType() {
        return n();
    }

    // Answers the runtime's requests, selected by the ordinal of the requested method.
    @Override
    public final Object l(R81.f method) {
        // Ordinal 0 answers 1, and ordinal 2 lists the fields in the order version_ then params_.
        // Ordinals 3 to 5 give a new message, a new Builder and the shared default, and 6 gives
        // the shared parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] fields = {"version_", "params_"};
                SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
                return new Sf3(defaultInstance, "", fields);
            }
            case 3:
                return new SettingsMessage2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Gy2<SettingsMessage2> parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock keeps two threads that both saw null from
                    // creating separate parsers.
                    synchronized (SettingsMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new R81.b<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final R81.a newBuilderForType() {
        return s();
    }

    public static final class Builder extends R81.a<SettingsMessage2, SettingsMessage2.Builder> implements l72 {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(SettingsMessage2.getDefaultInstance());
        }

        @Override
        public final R81 D() {
            return g();
        }

        @Override
        public final R81 getDefaultInstanceForType() {
            return a_4;
        }

        public final void setParams(tJ1 params) {
            // i() runs before the static setter writes params into b_3.
            i();
            SettingsMessage2.setParams(b_3, params);
        }

        public final void clearVersion() {
            i();
            SettingsMessage2.clearVersion(b_3);
        }
    }
}
