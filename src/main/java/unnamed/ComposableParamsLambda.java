package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableParamsLambda implements Function2 {
    public final ContentSlotPool $createReviewRequest;
    public final ScrollAnchorState $scrollAnchorState;
    public final int $$changed;

    public ComposableParamsLambda(ContentSlotPool contentSlotPool, ScrollAnchorState scrollAnchorState, int i) {
        this.$createReviewRequest = contentSlotPool;
        this.$scrollAnchorState = scrollAnchorState;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ContentSlotPool contentSlotPool = this.$createReviewRequest;
        ScrollAnchorState scrollAnchorState = this.$scrollAnchorState;
        ProfileComposablesKt.ActionButton(contentSlotPool, scrollAnchorState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
