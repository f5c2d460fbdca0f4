/*
 * Shows the notice "Canceled!" when invoked and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelLogger implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ShowTextKt.showNotice("Canceled!");
        return Unit.INSTANCE;
    }
}
