/*
 * Navigation action that sends the craftsmen plugin's navigator to the URL of the menu item it was
 * built with.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CraftsmenRefreshAction implements Function0 {
    public final NavigationMenuItem item;

    public CraftsmenRefreshAction(NavigationMenuItem navigationMenuItem) {
        this.item = navigationMenuItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The URL is read from the item when invoked, not when the action is created.
        CraftsmenPlugin.Companion.getInstance().getNavigator().navigate(this.item.navigationUrl);
        return Unit.INSTANCE;
    }
}
