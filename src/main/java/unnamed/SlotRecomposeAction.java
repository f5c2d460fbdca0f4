/*
 * Function2 that renders InteractiveCardKt.InteractiveCard again with the captured
 * ImageUploadState and the received Composer. It passes $$changed with bit 0 set through
 * ArrayUtils.spreadBits, so 2 becomes 3.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotRecomposeAction implements Function2 {
    public final ImageUploadState $state;
    public final int $$changed;

    public SlotRecomposeAction(ImageUploadState imageUploadState, int i) {
        this.$state = imageUploadState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iSpreadBits = ArrayUtils.spreadBits(this.$$changed | 1);
        InteractiveCardKt.InteractiveCard(this.$state, composer, iSpreadBits);
        return Unit.INSTANCE;
    }
}
