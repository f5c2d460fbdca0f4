/*
 * Zero-argument action chosen by variant. 0 only reads BaseBottomSheetFragment.defaultState and
 * returns Unit. 1 shows a fixed notice through CorePluginMessages and returns Unit. Any other
 * value reads ProfileServiceDetailsWebFragment.defaultState and returns a new
 * ProfileServiceDetailsScreen.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment;
import de.talrato.profis.partner.plugin.events.features.profile.services.ProfileServiceDetailsWebFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionSwitch implements Function0 {
    public final int variant;

    public FragmentActionSwitch(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int i = BaseBottomSheetFragment.defaultState;
                return Unit.INSTANCE;
            }
            case 1:
                CorePluginMessages.showNotice("Something else happened");
                return Unit.INSTANCE;
            default:
                int i = ProfileServiceDetailsWebFragment.defaultState;
                // Unlike the other branches, this one returns a screen object, so callers cannot
                // assume the result is Unit.
                return new ProfileServiceDetailsScreen();
        }
    }
}
