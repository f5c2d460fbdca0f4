/*
 * No-argument callback whose action is chosen by a variant number fixed at construction; the
 * target's type must match that variant. Variant 0 returns the banner count of an
 * InboxBannerState. Any other variant launches a ProfileOfferCheckContinuation coroutine in the
 * viewModelScope of a ProfileOverviewFragment's view model and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.features.profile.overview.ProfileOverviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class OverviewAction implements Function0 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke() {
        Object obj = this.target;

        switch (this.variant) {
            case 0 -> {
                InboxBannerState inboxBannerState = (InboxBannerState) obj;
                // The count is returned boxed as an Integer, and a target of the wrong type throws
                // ClassCastException.
                return inboxBannerState.getBanners().getValue().size();
            } default -> {
                // The fragment's delegated-property table is synthetic (javac cannot name it) and
                // nothing here reads it.
                KProperty<Object>[] kPropertyArr = null;

                ProfileViewModel2 viewModel = ((ProfileOverviewFragment) obj).getViewModel();
                viewModel.getClass();
                CoroutineBuilders.launchCoroutineDefault(ViewModelScopes.viewModelScope(viewModel), null, null, new ProfileOfferCheckContinuation(viewModel, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters are given as (target, variant), the reverse of the field order.
     */
    public OverviewAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
