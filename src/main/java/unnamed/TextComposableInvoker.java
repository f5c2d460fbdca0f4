/*
 * Re-runs the caption text composable with the stored modifier, text, color, line limit, overflow
 * and changed flags when it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    /**
     * Passed through unchanged as a raw long.
     */
    public final long color;
    public final int maxLines;
    public final int overflow;
    public final int changed;

    public TextComposableInvoker(androidx.compose.ui.Modifier modifier, String text, long color, int maxLines, int overflow, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and ignored; a null or another type throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set first, so changed 10 reaches ArrayUtils.spreadBits as 11.
        int updatedFlags = ArrayUtils.spreadBits(this.changed | 1);
        CaptionText.TextComposable(this.modifier, this.text, this.color, this.maxLines, this.overflow, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
