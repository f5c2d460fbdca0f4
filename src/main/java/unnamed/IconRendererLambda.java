/*
 * Replays a call to IconRenderer.renderIcon with the captured name, Color2 provider and start and
 * end indices whenever Compose invokes it with a Composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRendererLambda implements Function2 {

    public final String name;
    public final Color2 provider;
    public final int startIndex;
    public final int endIndex;
    public final int flags;

    public IconRendererLambda(String name, Color2 provider, int startIndex, int endIndex, int flags) {
        this.name = name;
        this.provider = provider;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedBoxed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedBoxed).getClass();
        // The caller's mask is only cast to Integer, which throws if it is anything else; the
        // forwarded mask is the captured flags with bit 0 set, run through spreadBits.
        int changed = ArrayUtils.spreadBits(flags | 1);
        int start = this.startIndex;
        int end = this.endIndex;
        IconRenderer.renderIcon(this.name, this.provider, start, end, composer, changed);
        return Unit.INSTANCE;
    }
}
