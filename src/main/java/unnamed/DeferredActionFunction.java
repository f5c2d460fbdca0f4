/*
 * Holds a target object and a mode, and performs one of two deferred actions when invoked. Mode 0
 * treats the target as a BaseBottomSheetFragment, closes its sheet and returns Unit. Every other
 * mode treats the target as an InboxCustomerViewModel and returns a new MailActionCallbacks
 * object. The target's type must match the mode, or the cast throws ClassCastException.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredActionFunction implements Function0 {
    public final int mode;
    public final Object target;

    public DeferredActionFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        // Only 0 is matched explicitly, so modes 1, 2 or -1 all take the view-model branch.
        switch (this.mode) {
            case 0:
                BaseBottomSheetFragment fragment = (BaseBottomSheetFragment) target;
                fragment.stateHolder.getClass();
                int defaultFlags = BaseBottomSheetFragment.DEFAULT_FLAGS;
                Unit unit = Unit.INSTANCE;
                // The two lines above read values without using them. Closing the sheet is the
                // only effect of this branch.
                fragment.closeSheet();
                return Unit.INSTANCE;
            default:
                InboxCustomerViewModel inboxCustomerViewModel = (InboxCustomerViewModel) target;
                // Each invocation builds four fresh one-argument references on the view model. In
                // order they are bound to onArchive, onUnarchive, onMarkAsRead and onMarkAsUnread,
                // and each takes a String.
                return new MailActionCallbacks(
                        new InboxCustomerViewModel.ArchiveSearchCallback(1, inboxCustomerViewModel, InboxCustomerViewModel.class, "onArchive", "onArchive(Ljava/lang/String;)V", 0),
                        new InboxCustomerViewModel.ArchiveFilterCallback(1, inboxCustomerViewModel, InboxCustomerViewModel.class, "onUnarchive", "onUnarchive(Ljava/lang/String;)V", 0),
                        new InboxCustomerViewModel.MarkReadSearchCallback(1, inboxCustomerViewModel, InboxCustomerViewModel.class, "onMarkAsRead", "onMarkAsRead(Ljava/lang/String;)V", 0),
                        new InboxCustomerViewModel.MarkUnreadSearchCallback(1, inboxCustomerViewModel, InboxCustomerViewModel.class, "onMarkAsUnread", "onMarkAsUnread(Ljava/lang/String;)V", 0));
        }
    }
}
