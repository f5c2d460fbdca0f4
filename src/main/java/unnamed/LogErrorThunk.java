/*
 * A no-argument callback that shows a fixed notice text and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogErrorThunk implements Function0 {
    @Override
    public final Object invoke() {
        CorePluginMessages.showNotice("Something happened!");
        return Unit.INSTANCE;
    }
}
