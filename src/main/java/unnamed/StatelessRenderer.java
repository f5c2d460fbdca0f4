/*
 * Re-runs PrimeSearchScreen with the captured profile edit state and bottom sheet scope each time
 * Compose calls it with a Composer; the integer argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatelessRenderer implements Function2 {
    public final ProfileEditState state;
    public final BottomSheetScope scope;
    public final int changedFlags;

    public StatelessRenderer(ProfileEditState profileEditState, BottomSheetScope bottomSheetScope, int changedFlags) {
        this.state = profileEditState;
        this.scope = bottomSheetScope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Forces the lowest bit on, e.g. stored 0 becomes 1, before updateChangedFlags passes the
        // flags on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PrimeSearchScreen.PrimeSearchScreen(this.state, this.scope, composer, changed);
        return Unit.INSTANCE;
    }
}
