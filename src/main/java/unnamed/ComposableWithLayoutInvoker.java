/*
 * Captures every argument of a TextComposeKt.StyledText call so the text can be drawn again later
 * through a (Composer, Int) -> Unit function. Invoking it re-issues StyledText with the stored
 * values and the given composer. Bit 0 is forced on in the first changed mask, and both masks pass
 * through RecomposeFlags.spreadBits.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWithLayoutInvoker implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Color, font size, letter spacing and line height are held as raw longs, the packed form of
     * Compose's inline Color and TextUnit values, so they are stored without boxing.
     */
    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final FontFamily fontFamily;
    public final long letterSpacing;
    public final TextDecoration textDecoration;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;
    public final int changedFlags;
    public final int changedFlags2;

    public ComposableWithLayoutInvoker(String str, androidx.compose.ui.Modifier dVar, long j, long j2,
                                       FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily,
                                       long j3, TextDecoration textDecoration, TextAlign textAlign, long j4,
                                       boolean z, int maxLines, Function1 function1, TextStyle textStyle, int i, int i2) {
        this.text = str;
        this.modifier = dVar;
        this.color = j;
        this.fontSize = j2;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = j3;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = j4;
        this.softWrap = z;
        this.maxLines = maxLines;
        this.onTextLayout = function1;
        this.style = textStyle;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Integer second argument fails the cast with
        // ClassCastException; the integer's value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The order must match StyledText's parameters exactly, because several neighbouring slots
        // share the type long and a swap would still compile. Only the first mask has bit 0 forced
        // on, for example 0b100 becomes 0b101, before both masks are spread.
        TextComposeKt.StyledText(
                this.text,
                this.modifier,
                this.color,
                this.fontSize,
                this.fontStyle,
                this.fontWeight,
                this.fontFamily,
                this.letterSpacing,
                this.textDecoration,
                this.textAlign,
                this.lineHeight,
                this.softWrap,
                this.maxLines,
                this.onTextLayout,
                this.style,
                composer,
                RecomposeFlags.spreadBits(this.changedFlags | 1),
                RecomposeFlags.spreadBits(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
