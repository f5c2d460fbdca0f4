/*
 * Kotlin Function2 that, when called with a Composer, calls QuoteBriefingAttachmentCard with the
 * stored entry and callback, so the same arguments can be replayed on a later call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentUpdater implements Function2 {
    public final Entry quotes;
    public final Function0 onQuoteBriefingAttachmentReceived;
    public final int changed;

    public ComposableContentUpdater(Entry quotes, Function0 onQuoteBriefingAttachmentReceived, int i) {
        this.quotes = quotes;
        this.onQuoteBriefingAttachmentReceived = onQuoteBriefingAttachmentReceived;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument is only unboxed and ignored, so it must be a non-null Integer; the
        // stored flags are ORed with 1 before passing through ArrayUtils.spreadBits.
        QuoteBriefingAttachmentCardKt.QuoteBriefingAttachmentCard(this.quotes, this.onQuoteBriefingAttachmentReceived, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
