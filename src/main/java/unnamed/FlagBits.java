package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime's changed-flags update: the flags that a restarted composable is called again with. */
public final class FlagBits {
    private FlagBits() {
    }

    public static int spreadBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
