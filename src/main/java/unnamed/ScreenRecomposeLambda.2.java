package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposeLambda implements Function2 {
    public final String email;
    public final Function0 onRemove;
    public final int changed;

    public ScreenRecomposeLambda(String str, Function0 function0, int i) {
        this.email = str;
        this.onRemove = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X40 composer = (X40) obj;
        ((Integer) obj2).intValue();
        // Unboxing the Integer throws on null; its value is unused. The captured changed value
        // gets bit 0 set first, e.g. 4 becomes 5, before spreadBits.
        int spreadBits = ChangedFlags2.spreadBits(this.changed | 1);
        RemoveEmailComposablesKt.removeEmailSection(this.email, this.onRemove, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
