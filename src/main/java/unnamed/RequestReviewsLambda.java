/*
 * Recompose callback that reruns RequestReviewsFragment.observeEvents with the Composer it
 * receives; the Integer argument is only unboxed.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.profile.requestreviews.RequestReviewsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RequestReviewsLambda implements Function2 {
    public final RequestReviewsFragment fragment;
    public final int changed;

    public RequestReviewsLambda(RequestReviewsFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int stabilityFlags = RequestReviewsFragment.stabilityFlags;
        // Bit 0 is set before spreadBits, so a stored changed of 4 is passed on as spreadBits(5);
        // the field itself is unchanged.
        int spreadBits = ChangedFlags2.spreadBits(this.changed | 1);
        this.fragment.observeEvents(composer, spreadBits);
        return Unit.INSTANCE;
    }
}
