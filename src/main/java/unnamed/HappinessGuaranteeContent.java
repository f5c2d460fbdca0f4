/*
 * Recomposition callback that redraws one status icon. When invoked with a Composer, it calls the
 * captured sheet's renderStatusIcon for the captured TextCheckItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class HappinessGuaranteeContent implements Function2 {
    public final HappinessGuaranteeBottomSheet sheet;
    public final TextCheckItem item;
    public final int changed;

    public HappinessGuaranteeContent(final HappinessGuaranteeBottomSheet sheet, final TextCheckItem item, final int changed) {
        this.sheet = sheet;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        KProperty<Object>[] delegatedProperties = HappinessGuaranteeBottomSheet.delegatedProperties;
        // Bit 0 of the stored changed value is set before updateChangedFlags; the second argument
        // is unboxed and dropped.
        this.sheet.renderStatusIcon(this.item, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
