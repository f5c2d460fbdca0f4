/*
 * A no-argument function whose behaviour is set by the integer given at construction: it either
 * builds a fitness service-selection screen or posts a string-resource message and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.features.profile.services.ServiceSelectionFitnessWebFragment;
import de.talrato.profis.partner.plugin.mover.MoverPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda11 implements Function0 {
    public final int variant;

    public DispatchLambda11(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 builds the screen; every other value, negative ones included, takes the message
        // branch.
        switch (variant) {
            case 0:
            {
                int stableFlags = ServiceSelectionFitnessWebFragment.stableFlags;
                return new ServiceSelectionFitnessScreen();
            }
            default:
            {
                MoverPlugin.Companion.getPluginId().messages.post(ResourceUtilsKt2.getStringRes(2131953204));
                return Unit.INSTANCE;
            }
        }
    }
}
