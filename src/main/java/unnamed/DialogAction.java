/*
 * Function0 whose behaviour is chosen by the id given at construction, with function cast to
 * whatever that branch needs. Id 0 starts chat overview loading in the view model scope. Id 1
 * shows the profile strength information dialog with function as its callback. Any other id
 * reports whether the quoting state has item groups.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
    public final int id;
    public final Object function;

    public DialogAction(Object obj, int i) {
        this.id = i;
        this.function = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // For id 0, function must be a ChatOverviewViewModel; the load block runs in that
                // view model's scope.
                ChatOverviewViewModel np = (ChatOverviewViewModel) this.function;
                ZD.c(ViewModelKt.getViewModelScope(np), null, null, new ChatOverviewLoadBlock(np, null), 3);
                return Unit.INSTANCE;
            case 1:
                String title = ResourceUtilsKt2.getStringRes(R.string.craftsmen_premium_profile_strength_negotiations_more_information_dialog_title);
                String message = ResourceUtilsKt2.getStringRes(R.string.craftsmen_premium_profile_strength_negotiations_more_information_dialog_description);
                String primaryButtonText = ResourceUtilsKt2.getStringRes(R.string.craftsmen_general_ok);
                String secondaryButtonText = ResourceUtilsKt2.getStringRes(R.string.craftsmen_general_back);
                // For id 1, function must be a Function0, because it is handed to the dialog
                // config as one.
                DialogFragmentConfig config = new DialogFragmentConfig(true, title, message, Boolean.FALSE, true, primaryButtonText, secondaryButtonText, (Function0) this.function, null, Boolean.FALSE, 528);
                int paddingMarker = CraftsmenDialogFragment.DEFAULT_PADDING_MARKER;
                CraftsmenDialogFragment.Launcher.showDialog(config);
                return Unit.INSTANCE;
            default:
                // Any id other than 0 or 1 lands here, so function must be a QuotingState. This
                // branch returns a boxed Boolean, true when the group list is non-empty, rather
                // than Unit.
                return !((Collection<QuotingDetailsItemGroup>) ((QuotingState) this.function).quotingItemGroups.getValue()).isEmpty();
        }
    }
}
