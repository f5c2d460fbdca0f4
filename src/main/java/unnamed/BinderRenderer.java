/*
 * Adapts a captured State and flag word into a callback that draws the videos state with whatever
 * composer the caller supplies.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that renders the captured binder state through {@code VideosInfoView.showVideosState}.
 */
public final class BinderRenderer implements Function2 {
    public final State binderState;
    public final int flags;

    public BinderRenderer(State binderState, int flags) {
        this.binderState = binderState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // A first argument that is not a Composer throws ClassCastException, and a null second
        // argument throws NullPointerException when unboxed; its integer value is otherwise
        // unused.
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        VideosInfoViewKt.showVideosState(binderState, composer, ArrayUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
