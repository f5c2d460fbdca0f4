/*
 * When called with a Composer, draws CustomerReviewsHeaderKt.CustomerReviewsHeader again with the
 * stored modifier, header state, four long values and flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdateWithBounds implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final CustomerReviewsHeader state;
    public final long startWidth;
    public final long startHeight;

    public final long offsetX;
    public final long offsetY;
    public final int flags;

    /**
     * The four longs are passed on in the order they arrive. The first is the width and the second
     * the height. The third and fourth are the left and top padding.
     */
    public RecomposeUpdateWithBounds(androidx.compose.ui.Modifier modifier, CustomerReviewsHeader state, long f, long f4,
                              long f2, long f3,  int i) {
        this.modifier = modifier;
        this.state = state;
        this.startWidth = f;
        this.startHeight = f4;
        this.offsetX = f2;
        this.offsetY = f3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object onCloseRequest, Object bitmap) {
        Composer it = (Composer) onCloseRequest;
        ((Integer) bitmap).getClass();
        // The flags get their lowest bit set before ArrayUtils.spreadBits, so 2 becomes 3, and a
        // null or non-Integer second argument throws.
        int changed = ArrayUtils.spreadBits(flags | 1);
        CustomerReviewsHeader state = this.state;

        long width = this.startWidth;
        long height = this.startHeight;
        long paddingLeft = this.offsetX;
        long paddingTop = this.offsetY;
        CustomerReviewsHeaderKt.CustomerReviewsHeader(modifier, state, width, height, paddingLeft, paddingTop, it, changed);
        return Unit.INSTANCE;
    }
}
