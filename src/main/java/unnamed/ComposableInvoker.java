package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final long value;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(androidx.compose.ui.Modifier modifier, String text, long value, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        ChatItemComposables.InfoText(this.modifier, this.text, this.value, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
