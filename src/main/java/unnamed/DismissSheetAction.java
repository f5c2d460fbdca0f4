package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.info.InfoBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Returns Unit after reading InfoBottomSheetFragment.$stable, and does nothing more.
 */
public final class DismissSheetAction implements Function0 {

    @Override
    public final Object invoke() {
        int stable = InfoBottomSheetFragment.$stable;
        return Unit.INSTANCE;
    }
}
