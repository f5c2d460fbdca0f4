/*
 * Click action for a favorite header menu entry: it forwards the entry's url to the menu state's
 * onMenuItem callback, then closes the menu by setting the expanded state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction2 implements Function0<Unit> {
    public final FavoriteMenuState menuState;
    public final HeaderMenuItem info;
    public final MutableState<Boolean> menuExpanded;

    public DismissAction2(FavoriteMenuState menuState, HeaderMenuItem item, MutableState<Boolean> valueState) {
        this.menuState = menuState;
        this.info = item;
        this.menuExpanded = valueState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.menuState.onMenuItem.invoke(this.info.url);
        // Runs after the callback, so the menu stays open if onMenuItem throws.
        this.menuExpanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
