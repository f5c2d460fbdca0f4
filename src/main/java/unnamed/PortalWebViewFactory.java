/*
 * Kotlin zero-argument factory returning a new SetPasswordLinkHandler on every invoke.
 */
package unnamed;

import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment;

import kotlin.jvm.functions.Function0;

public final class PortalWebViewFactory implements Function0 {
    @Override
    public final Object invoke() {
        int i = PortalWebViewFragment.$stable;
        return new SetPasswordLinkHandler();
    }
}
