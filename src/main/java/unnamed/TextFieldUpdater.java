/*
 * A function object that stores the full argument set of a CharCountFieldKt.CharCountField call
 * and makes that call each time it is invoked with a composer. It has no logic of its own: each
 * captured value is passed on unchanged, and only the change flags are adjusted before the call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.CharRange;

public final class TextFieldUpdater implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.Modifier contentModifier;
    public final TextFieldState2 state;
    public final int count;
    public final androidx.compose.ui.Modifier labelModifier;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final MutableInteractionSource selectionHandler;
    /**
     * The character range is passed straight through. This class does no filtering with it.
     */
    public final CharRange charRange;
    public final int changed;

    public TextFieldUpdater(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier contentModifier, TextFieldState2 state, int count, androidx.compose.ui.Modifier labelModifier, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.focus.FocusRequester focusRequester, MutableInteractionSource selectionHandler, CharRange charRange, int changed) {
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.state = state;
        this.count = count;
        this.labelModifier = labelModifier;
        this.textStyle = textStyle;
        this.focusRequester = focusRequester;
        this.selectionHandler = selectionHandler;
        this.charRange = charRange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The three Modifier values are passed by position, so swapping modifier, contentModifier
        // or labelModifier would still compile but hand each to the wrong parameter. The flags
        // become spreadBits(changed | 1), so changed 8 gives spreadBits(9).
        CharCountFieldKt.CharCountField(this.modifier, this.contentModifier, this.state, this.count, this.labelModifier, this.textStyle, this.focusRequester, this.selectionHandler, this.charRange, composer, ArrayUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
