/*
 * A Kotlin Function2 that, when Compose invokes it with a Composer and an Integer, has the
 * captured HappinessGuaranteeBottomSheet render its guarantee body for a fresh
 * HappinessGuaranteeState built around the captured EligibilityStateHolder, then returns Unit. The
 * Integer argument is only cast; the flags handed on come from the ones given to the constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class BottomSheetContentAdapter implements Function2 {
    public final HappinessGuaranteeBottomSheet sheet;
    public final EligibilityStateHolder sheetState;
    public final int changedFlags;

    public BottomSheetContentAdapter(HappinessGuaranteeBottomSheet sheet, EligibilityStateHolder stateHolder, int changedFlags) {
        this.sheet = sheet;
        this.sheetState = stateHolder;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changeFlags) {
        Composer cmp = (Composer) composer;
        ((Integer) changeFlags).intValue();

        KProperty<Object>[] delegatedProperties = HappinessGuaranteeBottomSheet.delegatedProperties;

        // Bit 0 is forced on before ArrayUtils.spreadBits runs, so captured flags of 4 reach it as
        // 5, and 0 reaches it as 1.
        int updatedFlags = ArrayUtils.spreadBits(this.changedFlags | 1);

        this.sheet.renderGuaranteeBody(new HappinessGuaranteeState(sheetState), cmp, updatedFlags);
        return Unit.INSTANCE;
    }
}
