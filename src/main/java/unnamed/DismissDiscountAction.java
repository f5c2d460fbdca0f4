/*
 * Callback that opens the discount bottom sheet for the captured view model.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.editquote.ui.discountbottomsheet.EditDiscountBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDiscountAction implements Function0<Unit> {
    public final QuoteFormViewModel $viewModel;

    public DismissDiscountAction(QuoteFormViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Unit invoke() {
        int stable = EditDiscountBottomSheet.$stable;
        // discountInput is read when the callback runs, not when it is built.
        EditDiscountBottomSheet.Launcher.show(this.$viewModel.discountInput);
        return Unit.INSTANCE;
    }
}
