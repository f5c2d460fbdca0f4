/*
 * Adapts two kinds of deferred work to Function0, chosen by kind. Kind 0 casts target to
 * DebugMenuButton and passes that button to its own onClick handler. Any other kind casts target
 * to Function0 and invokes it. Both paths return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0
{
    public final int kind;
    public final Object target;

    public ActionRunner(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DebugMenuButton debugMenuButton = (DebugMenuButton) this.target;
                debugMenuButton.getOnClick().invoke(debugMenuButton);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
