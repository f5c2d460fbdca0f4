/*
 * Holds an int version (field 1) and a ParamsMessage (field 2) on top of the R81 base. One shared
 * default instance backs newBuilder, getDefaultInstance and parseFrom, and the l method answers
 * the base class's requests by ordinal. The Builder's two edit methods call the static setters on
 * the instance held in b_3.
 */
package unnamed;

public final class VersionedConfig extends R81<VersionedConfig, VersionedConfig.Builder> implements l72
{
    private static final VersionedConfig DEFAULT_INSTANCE;
    private static volatile MessageTypeMarker<VersionedConfig> PARSER;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private ParamsMessage params_;

    public static void setParams(VersionedConfig config, ParamsMessage params) {
        // getClass() on a null params throws NullPointerException, so null is rejected before the
        // field is written.
        params.getClass();
        config.params_ = params;
    }

    public static VersionedConfig.Builder newBuilder() {
        // The builder is obtained from the shared default instance through the base class and cast
        // back to Builder.
        return (VersionedConfig.Builder)VersionedConfig.DEFAULT_INSTANCE.k();
    }

    public static void clearVersion(VersionedConfig config) {
        config.version_ = 0;
    }

    public static VersionedConfig parseFrom(aF input, sU0 registry) throws YB1 {
        return R81.u(VersionedConfig.DEFAULT_INSTANCE, input, registry);
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // An unset params field reads as ParamsMessage's default instance instead of null.
        return (params == null) ? ParamsMessage.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final R81 getDefaultInstanceForType() {
        return this.n();
    }

    @Override
    public final Object l(R81.f method) {
        // Ordinal 0 yields the byte 1, 3 to 5 yield a new message, a new Builder and the shared
        // default, and any ordinal not listed throws UnsupportedOperationException.
        switch (method.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names are listed in field-number order, version_ then params_, matching
                // the constants above.
                final Object[] objects = { "version_", "params_" };
                final String s = "";
                final VersionedConfig instance = VersionedConfig.DEFAULT_INSTANCE;
                return new Sf3(instance, s, objects);
            }
            case 3: {
                return new VersionedConfig();
            }
            case 4: {
                return new VersionedConfig.Builder();
            }
            case 5: {
                return VersionedConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageTypeMarker<VersionedConfig> parser = VersionedConfig.PARSER;
                // Double-checked locking: the volatile PARSER is read again inside the lock so
                // racing threads create only one parser.
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = VersionedConfig.PARSER;
                        if (parser == null) {
                            parser = new R81.b<>();
                            VersionedConfig.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    @Override
    public final R81.a newBuilderForType() {
        return this.s();
    }

    static {
        // DEFAULT_INSTANCE is assigned here, so newBuilder and getDefaultInstance depend on class
        // initialisation having finished.
        R81.w(VersionedConfig.class, DEFAULT_INSTANCE = new VersionedConfig());
    }

    public static final class Builder extends R81.a<VersionedConfig, VersionedConfig.Builder> implements l72
    {
        public Builder() {
            super(VersionedConfig.getDefaultInstance());
        }

        @Override
        public final R81 D() {
            return g();
        }

        @Override
        public final R81 getDefaultInstanceForType() {
            return a_4;
        }

        public final void setParams(ParamsMessage value) {
            this.i();
            VersionedConfig.setParams(this.b_3, value);
        }

        public final void clearVersion() {
            this.i();
            VersionedConfig.clearVersion(this.b_3);
        }
    }
}
