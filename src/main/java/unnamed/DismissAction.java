package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final FavoriteState favoriteState;
    public final HeaderMenuEntry menuItem;
    public final MutableValue visibleState;

    public DismissAction(final FavoriteState favoriteState, final HeaderMenuEntry menuItem, final MutableValue visibleState) {
        this.favoriteState = favoriteState;
        this.menuItem = menuItem;
        this.visibleState = visibleState;
    }

    /**
     * The menu callback gets the entry's URL first. Only after that is the visible state set to
     * false.
     */
    @Override
    public final Object invoke() {
        this.favoriteState.onMenuItem.invoke(this.menuItem.url);
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

}
