/*
 * One function class serves two cases chosen by index. Index 0 shows a Reloading notice and
 * returns Unit. Any other index returns a new ServicesWebNavigation.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.features.profile.services.ServicesWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadOrCreateFunction implements Function0<Object> {
    public final int index;

    public ReloadOrCreateFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CorePluginMessages.showNotice("Reloading!");
                return Unit.INSTANCE;
            // Every index other than 0, negatives included, takes this branch.
            default:
                int stable = ServicesWebFragment.$stable;
                return new ServicesWebNavigation();
        }
    }
}
