/*
 * Lets Compose re-run PhotoIconLabel with the arguments captured at its original call: invoke
 * receives the Composer and a boxed integer and forwards every stored field unchanged.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBridge implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final int iconResId;
    public final TextStyle style;
    public final int maxLines;
    public final long color;
    public final long backgroundColor;
    public final ComposableContent content;
    /**
     * Changed bits from the original call, reused for every re-run.
     */
    public final int changedFlags;

    public ComposeBridge(Modifier modifier, String text, int iconResId, TextStyle textStyle2, int maxLines, long color, long backgroundColor, ComposableContent content, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.iconResId = iconResId;
        this.style = textStyle2;
        this.maxLines = maxLines;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit on before updateChangedFlags adjusts the flags, e.g. stored 6
        // becomes 7; the result goes to PhotoIconLabel as its changed argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChatItemComposables.PhotoIconLabel(this.modifier, this.text, this.iconResId, this.style, this.maxLines, this.color, this.backgroundColor, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
