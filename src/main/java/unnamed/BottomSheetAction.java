/*
 * Function0 that returns Unit.INSTANCE for every id. Only id 0 takes a different path, reading
 * BaseBottomSheetDialogFragment.DEFAULT_VALUE into a local before returning.
 */
package unnamed;

import de.talrato.profis.partner.plugin.events.common.base.BaseBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomSheetAction implements Function0
{
    public final int id;

    /**
     * id is fixed at construction and picks the branch taken in invoke.
     */
    public BottomSheetAction(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                int i = BaseBottomSheetDialogFragment.DEFAULT_VALUE;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
