/*
 * A two-argument function that replays a ComposeFunctions.Content call. It keeps the modifier,
 * style, enabled flag, click handler, selection flag and content lambda it was built with. On
 * invoke it takes a Composer and an Integer and passes every stored value, plus the Composer, back
 * into Content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableCallWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final BottomSheetScope style;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final boolean selected;
    public final Function3 content;
    public final int defaultFlags;

    public ComposableCallWrapper(androidx.compose.ui.Modifier dVar, BottomSheetScope bottomSheetScope, boolean z, Function0 function0, boolean z2, Function3 function3, int i, int i2) {
        this.modifier = dVar;
        this.style = bottomSheetScope;
        this.enabled = z;
        this.onClick = function0;
        this.selected = z2;
        this.content = function3;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored changed flags before ArrayUtils.spreadBits. defaultFlags
        // is passed on unchanged.
        int changed = ArrayUtils.spreadBits(this.changedFlags | 1);
        ComposeFunctions.Content(this.modifier, this.style, this.enabled, this.onClick, this.selected, this.content, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
