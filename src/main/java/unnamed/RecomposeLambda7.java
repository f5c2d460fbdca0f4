/*
 * Captures the arguments of a SearchButton call so Compose can run it again later with a fresh
 * Composer and the same state, modifier and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

//Composable Lambda Implementation
public final class RecomposeLambda7 implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final DropdownState state;
    public final int flags;

    public RecomposeLambda7(DropdownState state, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The lowest bit is ORed into the captured flags before they pass through spreadBits, so
        // flags 6 becomes 7; the caller's second argument is ignored.
        int i2 = flags | 1;
        SearchBarComposables.SearchButton(state, modifier, (kotlin.jvm.functions.Function2) content, composer, ArrayUtils.spreadBits(i2), 0);
        return Unit.INSTANCE;
    }
}
