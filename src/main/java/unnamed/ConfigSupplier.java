package unnamed;

/**
 * Calls ConfigModule.provideConfig on every get, and nothing is cached here.
 */
public final class ConfigSupplier implements Provider6<Object> {
    @Override
    public final Object get() {
        return ConfigModule.provideConfig();
    }
}
