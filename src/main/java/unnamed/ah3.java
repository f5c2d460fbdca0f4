package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose runtime's changed-flags update (RecomposeScopeImplKt) under its lost name: the flags that
 * a restarted composable is called again with.
 */
public final class ah3 {
    private ah3() {
    }

    public static int d(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
