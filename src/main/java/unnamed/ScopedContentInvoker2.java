/*
 * Holds a State, a Function0 and a changed mask, and on each call with a Composer calls
 * ScopedContent with those captured values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScopedContentInvoker2 implements Function2 {
    public final int $$changed;
    public final Function0 $content;
    public final androidx.compose.runtime.State $severity;

    public ScopedContentInvoker2(androidx.compose.runtime.State valueHolder6, Function0 function0, int i) {
        this.$severity = valueHolder6;
        this.$content = function0;
        this.$$changed = i;
    }

    /**
     * Casts the untyped arguments to Composer and Integer, so other argument types fail with
     * ClassCastException.
     */
    public Object invoke(Object obj, Object obj2) {
        invoke((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // Sets the lowest bit of the captured mask and passes it through updateChangedFlags,
        // leaving the int argument unused.
        ScopedContentKt.ScopedContent(this.$severity, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
