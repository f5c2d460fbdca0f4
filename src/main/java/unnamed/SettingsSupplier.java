package unnamed;

public final class SettingsSupplier implements FlagSupplier {

    @Override
    public final Object get() {
        return ((SettingsFlagValues) SettingsFlags.supplier.get()).currentValue();
    }
}
