/*
 * One-argument callback chosen by a variant number fixed at construction. Variant 0 stores a
 * Boolean in a DebugMenu's shared preferences under networkEnabled. Any other variant launches
 * LoadFileCoroutine with a String in a RefreshViewModel2's viewModelScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsChangeHandler implements Function1 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.variant) {
            case 0 -> {
                // Unboxing a null argument throws NullPointerException. apply updates the
                // in-memory preferences at once and writes them to disk asynchronously.
                boolean networkEnabled = (Boolean) obj;
                DebugMenu debugMenu = (DebugMenu) obj2;
                debugMenu.getSettings().getSharedPreferences()
                        .edit()
                        .putBoolean("networkEnabled", networkEnabled)
                        .apply();
                return Unit.INSTANCE;
            } default -> {
                String value = (String) obj;
                RefreshViewModel2 refreshViewModel2 = (RefreshViewModel2) obj2;
                // A null view model throws NullPointerException here, before any coroutine starts.
                refreshViewModel2.getClass();
                CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(refreshViewModel2), null, null, new LoadFileCoroutine(refreshViewModel2, value), 3);
                return Unit.INSTANCE;
            }
        }
    }

    public SettingsChangeHandler(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
