/*
 * Supplier that returns the preferences field of the captured SettingsPreferences, read on each
 * call rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier3 implements Function0 {
    public final SettingsPreferences $holder;

    public ValueSupplier3(SettingsPreferences settingsPreferences) {
        this.$holder = settingsPreferences;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$holder.preferences;
    }
}
