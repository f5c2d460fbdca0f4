/*
 * Returns the preferences object held by the given SettingsPreferences each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {

    public final SettingsPreferences source;

    public ValueSupplier2(SettingsPreferences source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return source.preferences;
    }
}
