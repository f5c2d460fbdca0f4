/*
 * Screen configuration lambda for the messenger overview: it installs a toolbar built from the
 * header information and the fragment, sets the window soft-input mode, and hides the bottom
 * navigation bar.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessengerListConfigurator implements Function2 {
    public final MessengerHeaderInformation headerInformation;
    public final MessengerOverviewFragment fragment;

    public MessengerListConfigurator(MessengerHeaderInformation headerInformation, MessengerOverviewFragment messengerOverviewFragment) {
        this.headerInformation = headerInformation;
        this.fragment = messengerOverviewFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ScreenConfiguration.Builder builder = (ScreenConfiguration.Builder) obj;
        ScreenConfiguration.Builder otherBuilder = (ScreenConfiguration.Builder) obj2;
        // Each invocation creates a new toolbar content object holding the header information and
        // the fragment captured in the constructor.
        builder.updateToolbarConfig(new MessengerOverviewToolbarContent(this.headerInformation, this.fragment));
        builder.setWindowSoftInputMode(16);
        builder.setShowBottomNavigationBar(false);
        return Unit.INSTANCE;
    }
}
