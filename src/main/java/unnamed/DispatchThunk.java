/*
 * A no-argument callback whose kind picks one of two actions. Kind 0 sets a mutable state to true
 * and then opens a link taken from a string resource. Any other kind opens the url of a text link
 * when one is present.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;
import de.talrato.profis.partner.plugin.mover.MoverPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchThunk implements Function0 {
    /**
     * 0 selects the resource-link branch; every other value selects the text-link branch. The cast
     * of target must match the branch.
     */
    public final int kind;
    public final Object target;

    public DispatchThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Boolean enabled = Boolean.TRUE;
                ((androidx.compose.runtime.MutableState) target).setValue(enabled);
                CraftsmenPlugin.Companion.getComponent().linkHandler.open(ResourceUtilsKt2.getStringRes(2131953204));
                return Unit.INSTANCE;
            }
            default: {
                String url = ((TextLinkDto) target).url;
                // A null url turns this branch into a no-op; Unit is still returned.
                if (url != null) {
                    MoverPlugin.Companion.getComponent().linkHandler.open(url);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
