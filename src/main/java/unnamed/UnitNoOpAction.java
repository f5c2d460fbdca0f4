/*
 * Does nothing and returns Unit.INSTANCE, for use wherever a no-argument callback is required.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNoOpAction implements Function0 {
    public UnitNoOpAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
