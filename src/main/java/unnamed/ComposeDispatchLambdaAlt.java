/*
 * Replays one of two composable calls, chosen by kind. invoke casts target to the type that branch
 * needs and calls ActionRow or ShowIconIfVisible with the Composer it is given. In both branches,
 * the incoming changed value is overwritten by flags derived from the stored flags.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Serves two composables. kind 0 expects target to be a Function0, and any other kind expects a
 * State.
 */
public final class ComposeDispatchLambdaAlt implements Function2 {
    public final int flags;
    public final int kind;
    public final Object target;

    public ComposeDispatchLambdaAlt(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composerContext = (Composer) composer;
        int changedFlags = ((Integer) changed).intValue();

        switch (kind) {
            case 0:
                // A target of the wrong type for its kind throws ClassCastException here, before
                // anything is rendered.
                Function0 action = (Function0) this.target;
                // Both branches derive the flags the same way: bit 0 is set first, so flags 4 goes
                // in as 5.
                changedFlags = FlagBits.spreadBits(this.flags | 1);
                ActionRowKt.ActionRow(action, composerContext, changedFlags);
                return Unit.INSTANCE;
            default:
                State holder = (State) this.target;
                changedFlags = FlagBits.spreadBits(this.flags | 1);
                ConfigSectionsKt.ShowIconIfVisible(holder, composerContext, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
