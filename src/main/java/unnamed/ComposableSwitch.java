/*
 * Chooses one of three composable calls by a type code and re-invokes it with a Composer and the
 * stored changed flags. Code 0 draws the down-payment section for a DownPaymentState. Code 1 runs
 * the messenger overview's tab-selection effect, and any other code renders the certificate upload
 * sheet's content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment;
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.QblCertificatesUploadBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ComposableSwitch implements Function2 {
    public final int type;
    public final Object target;
    public final int changed;

    /**
     * Arguments come in the order changed, type, target, which differs from the field order;
     * target must match the class the type code expects, or the cast in invoke fails.
     */
    public ComposableSwitch(int changed, int type, Object target) {
        this.type = type;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int type = this.type;
        Object target = this.target;
        int changed = this.changed;
        // The second argument must be an Integer; its value is read and ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (type) {
            case 0:
                // Each branch sets the lowest bit of changed before passing it through
                // ArrayUtils.spreadBits, so changed 4 becomes 5 first.
                int updatedFlags = ArrayUtils.spreadBits(changed | 1);
                DownPaymentSectionKt.DownPaymentSection((DownPaymentState) target, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                KProperty<Object>[] properties = MessengerOverviewFragment.$$delegatedProperties;
                // Unlike case 0, the fragment methods take the flags before the composer.
                int messengerFlags = ArrayUtils.spreadBits(changed | 1);
                ((MessengerOverviewFragment) target).TabSelectionEffect(messengerFlags, composer);
                return Unit.INSTANCE;
            default:
                KProperty<Object>[] sheetProperties = QblCertificatesUploadBottomSheet.$$delegatedProperties;
                int sheetFlags = ArrayUtils.spreadBits(changed | 1);
                ((QblCertificatesUploadBottomSheet) target).renderCertificateContent(sheetFlags, composer);
                return Unit.INSTANCE;
        }
    }
}
