package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final NavigationState owner;
    public final int flags;

    public ActionInvoker(NavigationState navigationState, int i) {
        this.owner = navigationState;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        HelpScreenKt.FeatureList(owner, composer, ArrayUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
