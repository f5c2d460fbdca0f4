/*
 * A toggle callback that writes the received boolean to the lifecycle-monitor setting in the
 * shared settings.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetFlagCallback implements Function1 {
    public final DebugMenu owner;

    public SetFlagCallback(DebugMenu owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean enabled = (Boolean) value;
        // These getClass calls null-check the value and the owner, so a null Boolean throws before
        // anything is stored. The settings themselves come from a static accessor.
        enabled.getClass();
        owner.getClass();
        CoreSharedPreferencesRepository settings = DebugMenu.getSettings();
        settings.setEnableLifecycleMonitor(enabled);
        return Unit.INSTANCE;
    }
}
