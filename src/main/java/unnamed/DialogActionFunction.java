/*
 * Zero-argument callback whose action depends on type. Type 0 shows an info bottom sheet with the
 * target's sheet content, and type 1 passes Unit to a Throttler. Any other type reports whether a
 * quote template edit can be submitted.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.info.InfoBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActionFunction implements Function0 {
    public final int type;
    public final Object target;

    public DialogActionFunction(
            Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int version = InfoBottomSheetFragment.VERSION;
                InfoBottomSheetFragment.launcher.show(((InfoSheetData) this.target).getSheetContent());
                return Unit.INSTANCE;
            case 1:
                Unit unit = Unit.INSTANCE;
                ((Throttler) this.target).throttle(unit);
                return unit;
            default:
                QuoteTemplateEditStateHolder rmquotetemplateeditstateholder2 = (QuoteTemplateEditStateHolder) this.target;
                boolean z = true;
                // True only when loadingState is false and submitEnabled is true; if loading is
                // true, the result is false whatever submitEnabled holds.
                if (!rmquotetemplateeditstateholder2.loadingState.getValue().booleanValue() && rmquotetemplateeditstateholder2.submitEnabled.getValue().booleanValue()) {
                    return z;
                }
                return Boolean.FALSE;
        }
    }
}
