/*
 * Supplier lambda: each invoke builds and returns a new InboxRequestsLinkHandler, so no instance
 * is shared between callers.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsWebViewFragment;

import kotlin.jvm.functions.Function0;

public final class InboxRequestsStateFactory implements Function0 {
    @Override
    public final Object invoke() {
        final int defaultFlags = InboxRequestsWebViewFragment.DEFAULT_FLAGS;
        return new InboxRequestsLinkHandler();
    }
}
