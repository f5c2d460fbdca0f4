/*
 * Callback that stores a row scope, index, label, text alignment and flags, and on each call
 * renders TextHeadline4Row with them.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CaptionTrackAction implements Function2 {
    public final RowScope owner;
    public final Integer index;
    public final String label;
    public final TextAlign style;
    public final int flags;

    public CaptionTrackAction(RowScope layoutReloadController, Integer num, String str, TextAlign fontStyleUtils, int i) {
        this.owner = layoutReloadController;
        this.index = num;
        this.label = str;
        this.style = fontStyleUtils;
        this.flags = i;
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast to Integer, so a non-Integer throws ClassCastException.
        // The flags are passed with bit 0 set, so 4 becomes 5.
        TextHeadline4RowKt.TextHeadline4Row(owner, index, label, style, composer, ArrayUtils.spreadBits(flags | 1));
        return Unit.INSTANCE;
    }
}
