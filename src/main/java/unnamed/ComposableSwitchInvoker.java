/*
 * Serves two composables through one Function2 class, choosing between them by a stored kind. Kind
 * 0 renders DownPaymentScreensKt.DownPaymentContent and any other kind renders
 * SubtitleKt.Subtitle. The shared content field carries the argument for whichever one is chosen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchInvoker implements Function2 {
    public final int kind;
    public final Object content;
    public final int flags;

    public ComposableSwitchInvoker(int flags, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // content is cast according to kind. Kind 0 needs a DownPaymentState and every other value
        // needs a String, so a mismatched pairing fails with ClassCastException at invocation.
        switch (kind) {
            case 0:
                int updatedFlags = ArrayUtils.spreadBits(this.flags | 1);
                DownPaymentScreensKt.DownPaymentContent((DownPaymentState) this.content, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = ArrayUtils.spreadBits(this.flags | 1);
                SubtitleKt.Subtitle((String) this.content, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
