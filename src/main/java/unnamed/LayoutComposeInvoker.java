/*
 * Captures the arguments of a SwipeActionsKt.SwipeActions call, namely a modifier, three action
 * callbacks and three Function2 specs, so it can be replayed as a (Composer, Int) -> Unit function
 * with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutComposeInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function2 firstActionSpec;
    public final Function2 secondActionSpec;
    public final Function2 thirdActionSpec;
    public final int changedFlags;

    public LayoutComposeInvoker(androidx.compose.ui.Modifier dVar, Function0 function0, Function0 function02, Function0 function03, Function2 firstActionSpec,
                                Function2 secondActionSpec, Function2 thirdActionSpec, int i) {
        this.modifier = dVar;
        this.onFirstAction = function0;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.firstActionSpec = firstActionSpec;
        this.secondActionSpec = secondActionSpec;
        this.thirdActionSpec = thirdActionSpec;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Integer second argument throws
        // ClassCastException; the integer's value is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The three callbacks and the three specs must keep their positions, since each group
        // shares one raw type. The stored mask gets bit 0 set before spreadBits, while the last
        // argument is a constant 0, not a stored value.
        SwipeActionsKt.SwipeActions(
                this.modifier,
                this.onFirstAction,
                this.onSecondAction,
                this.onThirdAction,
                this.firstActionSpec,
                this.secondActionSpec,
                this.thirdActionSpec,
                composer,
                RecomposeFlags.spreadBits(this.changedFlags | 1), 0);
        return Unit.INSTANCE;
    }
}
