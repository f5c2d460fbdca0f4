/*
 * Runs a composable for a target object stored at construction, with the composable chosen by
 * kind. It is called with a Composer and a boxed Integer, but only the stored changed value is
 * passed on.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class BottomSheetActionFunction implements Function2 {
    public final int kind;
    public final int changed;
    public final Object target;

    /**
     * The parameter order is changed, kind, target, which is not the field order; callers must
     * pass changed first.
     */
    public BottomSheetActionFunction(final int changed, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Object target = this.target;
        final int changed = this.changed;
        final int kind = this.kind;
        final Composer composer = (Composer) composerArg;
        // The boxed Integer is only touched to throw NullPointerException when it is null; its
        // value is never used.
        final Integer n = (Integer) flagsArg;
        switch (kind) {
            // Any kind other than 0 needs a QblCertificatesUploadBottomSheet target, or the cast
            // throws ClassCastException.
            default: {
                n.intValue();
                final KProperty<Object>[] properties = QblCertificatesUploadBottomSheet.delegatedProperties;
                ((QblCertificatesUploadBottomSheet) target).observeDismissState(ArrayUtils.spreadBits(changed | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 0: {
                n.getClass();
                // Kind 0 needs a Compose State as target; changed goes through spreadBits with its
                // low bit set.
                DownPaymentScreens2.HintText((androidx.compose.runtime.State) target, composer, ArrayUtils.spreadBits(changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
