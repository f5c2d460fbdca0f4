/*
 * Holds a rating and flag word until a composer is supplied, then draws the expandable review
 * reply for that rating.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Thin adapter to {@code ReviewComponents.ExpandableReviewReply(...)}, passing the captured
 * flags with the lowest bit set.
 */
public final class FlaggedInvoker implements Function2 {
    public final Rating rating;
    public final int flags;

    public FlaggedInvoker(Rating rating, int flags) {
        this.rating = rating;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // A first argument that is not a Composer throws ClassCastException; the integer second
        // argument is unboxed but unused.
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        ReviewComponentsKt.ExpandableReviewReply(this.rating, composer, ArrayUtils.spreadBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
