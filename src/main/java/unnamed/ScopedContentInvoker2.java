package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedContentInvoker2 implements Function2 {
    public final int $$changed;
    public final Function0 $content;
    public final ValueHolder6 $severity;

    public ScopedContentInvoker2(ValueHolder6 valueHolder6, Function0 function0, int i) {
        this.$severity = valueHolder6;
        this.$content = function0;
        this.$$changed = i;
    }

    public Object invoke(Object obj, Object obj2) {
        invoke((X40) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(X40 composer, int i) {
        ScopedContentKt.ScopedContent(this.$severity, this.$content, composer, ah3.d(this.$$changed | 1));
    }
}
