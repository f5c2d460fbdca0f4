package unnamed;

public final class SettingsSupplier implements FlagSupplier, kotlin.jvm.functions.Function0<Object> {

    /** The lazy-initializer form (LazyDependencies.settingsLazy): the current settings flags. */
    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        return ((SettingsFlagValues) SettingsFlags.supplier.get()).currentValue();
    }
}
