/*
 * No-argument function that sets the captured MutableState to true each time it runs. Repeated
 * calls leave it true, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction2 implements Function0 {
    public final androidx.compose.runtime.MutableState $state$delegate;

    public SetTrueAction2(androidx.compose.runtime.MutableState mutableValue) {
        this.$state$delegate = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$state$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
