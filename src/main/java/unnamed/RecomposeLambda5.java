/*
 * Repeats one of two composables with a stored argument, chosen by kind. With 0 it calls
 * CustomerReviewsItemKt.showCustomerReviewsItem with a RejectFormState; any other value calls
 * ConfigSectionsKt.ExpandableSection with a Compose State.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda5 implements Function2 {
    public final int kind;

    public final Object content;

    public final int changed;

    /**
     * The parameter order is changed, kind, content, which differs from the field order, so
     * swapping the two ints silently selects the wrong branch.
     */
    public RecomposeLambda5(int changed, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // Both branches set the lowest bit of changed before ArrayUtils.spreadBits, and
                // the boxed second argument is ignored.
                int $dirty = ArrayUtils.spreadBits(this.changed | 1);
                CustomerReviewsItemKt.showCustomerReviewsItem((RejectFormState) this.content, composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = ArrayUtils.spreadBits(this.changed | 1);
                ConfigSectionsKt.ExpandableSection((androidx.compose.runtime.State) this.content, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
