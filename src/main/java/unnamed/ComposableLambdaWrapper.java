/*
 * Two-argument function that re-invokes ComposeScreens.InteractiveCardContent with the captured
 * content, the action and the stored flags with bit 0 set. The Composer comes from the first
 * argument. The second is only unboxed as an Integer, so a null or non-Integer value throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final ToggleStateHolder content;
    public final Function0 action;
    public final int changedFlags;

    public ComposableLambdaWrapper(ToggleStateHolder cardContent, Function0 function0, int i) {
        this.content = cardContent;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Composer composer2 = composer;
        ComposeScreens.INSTANCE.InteractiveCardContent(this.content, this.action, composer2, RecompositionHandler.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
