/*
 * Holds the arguments of a ChatItemComposables.CaptionText call: the text, the modifier, two
 * colors and the change flags. On invoke it replays the call with the supplied Composer and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final int changedFlags;
    public final long color;
    public final androidx.compose.ui.Modifier modifier;
    public final long secondaryColor;
    public final String text;

    public TextComposableLambda(String str, androidx.compose.ui.Modifier modifier, long j, long j2, int i) {
        this.text = str;
        this.modifier = modifier;
        this.color = j;
        this.secondaryColor = j2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used; the Integer argument is cast and null-checked, but its value
        // is ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before ArrayUtils.spreadBits derives the value
        // passed to CaptionText.
        int flags = ArrayUtils.spreadBits(this.changedFlags | 1);
        long color = this.color;
        long j = this.secondaryColor;
        String text = this.text;
        ChatItemComposables.CaptionText(text, this.modifier, color, j, composer, flags);
        return Unit.INSTANCE;
    }
}
