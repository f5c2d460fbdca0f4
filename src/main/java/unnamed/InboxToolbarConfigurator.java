/*
 * Toolbar setup callback: it casts both arguments to TopNavigationConfig.Builder and passes them,
 * with their parameter names and false, to FlagSetter.setFlag. It then turns off the up arrow,
 * divider and logo on the first builder and returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InboxToolbarConfigurator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TopNavigationConfig.Builder builder = (TopNavigationConfig.Builder) obj;
        TopNavigationConfig.Builder current = (TopNavigationConfig.Builder) obj2;
        int stabilityFlags = InboxCustomerFragment.stabilityFlags;
        FlagSetter.setFlag(builder, "$this$toolbar", current, "it", false);
        builder.setShowUpArrow(false);
        builder.setShowDivider(false);
        builder.setShowLogo(false);
        return Unit.INSTANCE;
    }
}
