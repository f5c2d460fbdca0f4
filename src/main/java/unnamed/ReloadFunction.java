/*
 * Picks its result by kind: 0 logs a reload message and returns Unit, and any other value returns
 * a new ServicesWebState.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServicesWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadFunction implements Function0 {
    public final int kind;

    public ReloadFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppLog.log("Reloading!");
                return Unit.INSTANCE;
            default:
                {
                    int i = ServicesWebFragment.marker;
                    return new ServicesWebState();
                }
        }
    }
}
