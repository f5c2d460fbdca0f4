/*
 * Provider and Function0 in one: get calls ConfigModule.provideConfig each time, and invoke just
 * returns get's result.
 */
package unnamed;

public final class ConfigSupplier implements Provider6<Object>, kotlin.jvm.functions.Function0<Object> {

    /** The lazy-initializer form (LazyDependencies.configLazy): the provided config. */
    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        return ConfigModule.provideConfig();
    }
}
