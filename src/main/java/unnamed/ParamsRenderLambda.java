/*
 * Recomposes InfoPanelKt.ShowItems with the captured item groups holder whenever the Compose
 * runtime restarts this group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamsRenderLambda implements Function2 {
    public final ItemGroupsHolder params;
    public final int flags;

    public ParamsRenderLambda(ItemGroupsHolder itemGroupsHolder, int flags) {
        this.params = itemGroupsHolder;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Or-ing 1 marks the restarted call as forced, and updateChangedFlags adjusts the captured
        // flags before ShowItems receives them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        InfoPanelKt.ShowItems(this.params, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
