/*
 * Function2 that re-runs one of two composables, chosen by switching_field. A value of 0 calls
 * BannerKt.BannerHeader with a BannerData, and any other value calls
 * PullRefreshContent2.showScreen with a ChatListViewModel.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchBinder implements Function2 {
    public final int switching_field;
    public final Object target;
    public final int changed;

    public DispatchBinder(int i, int i2, Object obj) {
        this.switching_field = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.changed;
        // The Integer argument is only unboxed, so null throws, and is otherwise ignored. The
        // target is cast according to the case, so a mismatched type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.switching_field) {
            case 0:
                // Sets bit 0 of the stored flags before passing them through
                // ArrayUtils.spreadBits. For example, 6 becomes 7.
                int iSpreadBits = ArrayUtils.spreadBits(i | 1);
                BannerKt.BannerHeader((BannerData) this.target, composer, iSpreadBits);
                return Unit.INSTANCE;
            default:
                int iSpreadBits2 = ArrayUtils.spreadBits(i | 1);
                PullRefreshContent2.showScreen((ChatListViewModel) this.target, composer, iSpreadBits2);
                return Unit.INSTANCE;
        }
    }
}
