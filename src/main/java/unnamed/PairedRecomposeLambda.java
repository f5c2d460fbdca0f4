package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two screens share this class. Variant 0 needs first to be a List and second a String. Any other
 * variant needs androidx.compose.ui.Modifier and ProfileSettingsStateHolder, or invoke throws
 * ClassCastException.
 */
public final class PairedRecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int variant;

    /**
     * Parameter order differs from field order: changed comes first, then variant, then the two
     * objects.
     */
    public PairedRecomposeLambda(int changed, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0:
                num.intValue();
                int spreadBits = ChangedFlags2.spreadBits(this.changed | 1);
                // ProposalPairSection takes second before first.
                ProposalSections.INSTANCE.ProposalPairSection((String) this.second, (List) this.first, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                num.getClass();
                int spreadBits2 = ChangedFlags2.spreadBits(this.changed | 1);
                StatefulScreenComposableKt.StatefulScreen((androidx.compose.ui.Modifier) this.first, (ProfileSettingsStateHolder) this.second, composer, spreadBits2, 0);
                return Unit.INSTANCE;
        }
    }
}
