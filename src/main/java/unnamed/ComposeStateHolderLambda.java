/*
 * Replays one ItemListScreens.ActionItem call inside the stored LazyItemScope. invoke casts its
 * arguments to a Composer and an Integer, then renders the stored DebugMenuButton with flags
 * derived from the stored flags. Both captured values are passed on as given.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStateHolderLambda implements Function2 {
    public final LazyItemScope holder;
    public final DebugMenuButton state;
    public final int flags;

    public ComposeStateHolderLambda(LazyItemScope itemListScope, DebugMenuButton uiState, int flags) {
        this.holder = itemListScope;
        this.state = uiState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerContext = (Composer) composer;
        int i = ((Integer) changed).intValue();
        LazyItemScope itemListScope = holder;
        DebugMenuButton uiState = this.state;
        // The stored flags with bit 0 set feed spreadBits, so 8 goes in as 9.
        int changedFlags = FlagBits.spreadBits(flags | 1);
        ItemListScreens.ActionItem(itemListScope, uiState, composerContext, changedFlags);
        return Unit.INSTANCE;
    }
}
