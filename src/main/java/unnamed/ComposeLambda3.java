/*
 * Replays a DocumentListContent.render call with the captured DocumentListActions when Compose
 * invokes it with a Composer, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {

    public final DocumentListActions state;
    public final int flags;

    public ComposeLambda3(DocumentListActions state, int flags) {
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedBoxed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedBoxed).intValue();
        // The caller's mask is only unboxed and discarded; the forwarded mask is the captured
        // flags with bit 0 set, run through spreadBits.
        int changed = ArrayUtils.spreadBits(flags | 1);
        DocumentListContent.render(state, composer, changed);
        return Unit.INSTANCE;
    }
}
