/*
 * Runs as a no-argument callback: it raises the state's hasCount flag when the primary and
 * secondary counts sum above zero, then calls onSuccess.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountSumFlagAction implements Function0 {
    public final Function0 $onSuccess;
    public final CountSumState this$0;

    public CountSumFlagAction(CountSumState countSumState, Function0 function0) {
        this.this$0 = countSumState;
        this.$onSuccess = function0;
    }

    public final Object invoke() {
        // The flag is only set to true here, never cleared, so counts 0 and 0 leave any earlier
        // value in place.
        if (IntHelpers.toInt((Integer) this.this$0.primaryCount.getValue()) + IntHelpers.toInt((Integer) this.this$0.secondaryCount.getValue()) > 0) {
            this.this$0.hasCount.setValue(Boolean.TRUE);
        }
        // Runs whether or not the flag was raised.
        this.$onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
