/*
 * Recompose lambda that re-renders one TextCheckItem through the captured
 * HappinessGuaranteeBottomSheet's renderItem, passing the composer and the captured change flags
 * after updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HappinessGuaranteeInvoker implements Function2 {
    public final HappinessGuaranteeBottomSheet sheet;
    public final TextCheckItem item;
    /**
     * Change flags from the composition that created this lambda, reused unchanged on every call.
     */
    public final int changed;

    public HappinessGuaranteeInvoker(HappinessGuaranteeBottomSheet happinessGuaranteeBottomSheet, TextCheckItem textCheckItem, int i) {
        this.sheet = happinessGuaranteeBottomSheet;
        this.item = textCheckItem;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        KProperty<Object>[] kPropertyArr = HappinessGuaranteeBottomSheet.delegatedProperties;
        int i = this.changed;
        // Bit 0 is forced on in the stored flags before they go to updateChangedFlags; the Integer argument is
        // ignored.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        // renderItem gets the same item instance on every recomposition, because it is captured
        // once in the constructor.
        this.sheet.renderItem(this.item, composer, i2);
        return Unit.INSTANCE;
    }
}
