/*
 * Compose restart lambda that reruns the fragment's renderDescriptionText with the composer it
 * receives.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.profile.profiledescriptiontemplate.ProfileDescriptionBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ProfileDescriptionAction implements Function2 {
    public final ProfileDescriptionBottomSheetFragment fragment;
    public final int changed;

    public ProfileDescriptionAction(ProfileDescriptionBottomSheetFragment profileDescriptionBottomSheetFragment, int i) {
        this.fragment = profileDescriptionBottomSheetFragment;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        ProfileDescriptionBottomSheetFragment profileDescriptionBottomSheetFragment = this.fragment;
        int i = ProfileDescriptionBottomSheetFragment.DEFAULT_INDEX;
        // Setting bit 1 in the stored flags before updateChangedFlags marks the restarted call as
        // forced, so it re-renders instead of skipping.
        profileDescriptionBottomSheetFragment.renderDescriptionText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (androidx.compose.runtime.Composer) obj);
        return Unit.INSTANCE;
    }
}
