/*
 * Holds every argument of the deletable item composable and calls it again with a given Composer,
 * using the field values captured at construction. The call passes the outer modifier, text field
 * state, click callback, border and text styles, inner modifier, focus requester and selection
 * handler in that fixed order. The composer and the derived flags follow them.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FocusComposableInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final TextFieldState2 state;
    public final Function0 onClick;
    public final TextFieldBorderStyle borderStyle;
    public final TextStyle2 textStyle;
    public final androidx.compose.ui.Modifier innerModifier;
    public final androidx.compose.ui.focus.FocusRequester focus;
    public final SelectionHandler selectionHandler;
    public final int changed;

    /**
     * Fields are assigned one to one; the two Modifier parameters are easy to swap, since both
     * have the same type.
     */
    public FocusComposableInvoker(androidx.compose.ui.Modifier modifier, TextFieldState2 state, Function0 onClick,
            TextFieldBorderStyle borderStyle, TextStyle2 textStyle, androidx.compose.ui.Modifier innerModifier,
            androidx.compose.ui.focus.FocusRequester focus, SelectionHandler selectionHandler, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.borderStyle = borderStyle;
        this.textStyle = textStyle;
        this.innerModifier = innerModifier;
        this.focus = focus;
        this.selectionHandler = selectionHandler;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is only cast and unboxed; a null or another type throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of changed before ArrayUtils.spreadBits, so 8 becomes 9.
        int updatedFlags = ArrayUtils.spreadBits(this.changed | 1);
        androidx.compose.ui.focus.FocusRequester focus = this.focus;
        SelectionHandler selectionHandler = this.selectionHandler;
        DeletableItemView.deletableItem(this.modifier, this.state, this.onClick, this.borderStyle, this.textStyle,
                this.innerModifier, focus, selectionHandler, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
