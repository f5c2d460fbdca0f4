/*
 * Restart lambda that calls ProfileComposablesKt.ActionButton again with the stored constraint
 * scope and layout reference and the Composer from its first argument. The stored changed flags
 * are passed through updateChangedFlags with the lowest bit set. The Integer argument is cast but
 * its value is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsLambda implements Function2 {
    public final ConstraintLayoutScope $createReviewRequest;
    public final ConstrainedLayoutReference $scrollAnchorState;
    public final int $$changed;

    /**
     * The scope argument, named contentSlotPool, is stored as $createReviewRequest and the
     * reference as $scrollAnchorState; both are passed on unchanged.
     */
    public ComposableParamsLambda(ConstraintLayoutScope contentSlotPool, ConstrainedLayoutReference scrollAnchorState, int i) {
        this.$createReviewRequest = contentSlotPool;
        this.$scrollAnchorState = scrollAnchorState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ConstraintLayoutScope contentSlotPool = this.$createReviewRequest;
        ConstrainedLayoutReference scrollAnchorState = this.$scrollAnchorState;
        ProfileComposablesKt.ActionButton(contentSlotPool, scrollAnchorState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
