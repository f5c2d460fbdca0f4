/*
 * Restart lambda that calls EnquiryDetailsScreen.EnquiryDetailsContent again with the stored form
 * state and Function0, using the Composer from its first argument; the second argument, an
 * Integer, is only cast.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotLambda implements Function2 {
    public final Function0 $content;
    public final ReviewFormState $reviewFormState;
    public final int $$dirty;

    public ComposableSlotLambda(ReviewFormState reviewFormState, Function0 function0, int i) {
        this.$reviewFormState = reviewFormState;
        this.$content = function0;
        this.$$dirty = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ReviewFormState reviewFormState = this.$reviewFormState;
        Function0 function0 = this.$content;
        int i = this.$$dirty;
        // The stored $$dirty has its lowest bit set and goes through updateChangedFlags; the raw
        // value is never passed.
        EnquiryDetailsScreen.EnquiryDetailsContent(reviewFormState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
