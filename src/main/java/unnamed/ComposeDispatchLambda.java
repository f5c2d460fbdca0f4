package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composables. kind picks which one runs, and target must match it: a
 * ChatListViewModel for 0, or an androidx.compose.ui.Modifier for any other value.
 */
public final class ComposeDispatchLambda implements Function2 {
    public final int flags;
    public final int kind;
    public final Object target;

    public ComposeDispatchLambda(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer composerContext = (Composer) composer;
        int changedFlags = ((Integer) changed).intValue();

        // Every kind other than 0 falls to default. If target is not an androidx.compose.ui.Modifier
        // there, the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ChatListViewModel model = (ChatListViewModel) this.target;
                changedFlags = FlagBits.spreadBits(this.flags | 1);
                PullRefreshContent2.showEmptyState(model, composerContext, changedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) this.target;
                changedFlags = FlagBits.spreadBits(this.flags | 1);
                ModifierContentKt.ModifierContent(mod, composerContext, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
