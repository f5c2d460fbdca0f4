package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeInvokeAdapter3 implements Function2 {
    public final QuoteTemplateEditStateHolder state;
    public final Function0 action;
    public final int changed;

    public ComposeInvokeAdapter3(QuoteTemplateEditStateHolder state, Function0 function0, int changed) {
        this.state = state;
        this.action = function0;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is discarded. The captured flags get bit 0 set before updateChangedFlags, and
        // the captured action goes along unchanged.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        QuoteTemplateEditScreen.QuoteTemplateEditContent(this.state, this.action, composer, i);
        return Unit.INSTANCE;
    }
}
