/*
 * Configures the messenger overview toolbar on the first builder: up arrow on, the consumer's name
 * as title, custom composable content drawn by a MessengerContentLambda for the fragment, and
 * visible.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessengerOverviewToolbarContent implements Function2 {
    public final MessengerHeaderInformation headerInformation;
    public final MessengerOverviewFragment fragment;

    public MessengerOverviewToolbarContent(final MessengerHeaderInformation headerInformation, final MessengerOverviewFragment fragment) {
        this.headerInformation = headerInformation;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object builderArg, final Object secondBuilderArg) {
        final TopNavigationConfig.Builder builder = (TopNavigationConfig.Builder) builderArg;
        // Both arguments must be TopNavigationConfig.Builder instances or the casts throw
        // ClassCastException, but only the first one is configured.
        final TopNavigationConfig.Builder builder2 = (TopNavigationConfig.Builder) secondBuilderArg;
        builder.setShowUpArrow(true);
        builder.setTitle(this.headerInformation.getConsumerName());
        final MessengerContentLambda content = new MessengerContentLambda(this.fragment);
        builder.setCustomContent(new ComposableBlock(1462630168, true, content));
        builder.setVisible(true);
        return Unit.INSTANCE;
    }

}
