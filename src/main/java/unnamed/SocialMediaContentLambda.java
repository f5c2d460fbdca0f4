/*
 * Compose callback that reruns the fragment's SyncUrlsEffect with the held view model and the
 * composer it receives; the Integer argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia.SocialMediaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SocialMediaContentLambda implements Function2 {
    public final SocialMediaFragment fragment;
    public final ProfileEditViewModel vm;
    public final int changed;

    public SocialMediaContentLambda(SocialMediaFragment socialMediaFragment, ProfileEditViewModel profileEditViewModel, int i) {
        this.fragment = socialMediaFragment;
        this.vm = profileEditViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int defaultIndex = SocialMediaFragment.DEFAULT_INDEX;
        // Bit 0 of the stored flags is set before ArrayUtils.spreadBits, so a stored 2 is passed
        // as 3.
        this.fragment.SyncUrlsEffect(this.vm, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
