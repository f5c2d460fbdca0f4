/*
 * Packs three zero-argument factories into one class, picked by a fixed kind: an inbox link, a
 * network client, or a debug-menu registration.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerWebViewFragment;
import de.talrato.profis.partner.plugin.events.EventsPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Zero-argument function whose result is chosen by {@code kind}.
 */
public final class IndexedSupplier implements Function0 {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Reading the static field makes sure the fragment class is initialized.
                int zeroIndex = InboxCustomerWebViewFragment.ZERO_INDEX;
                return new InboxCustomerLink();
            case 1:
                // Each call with kind 1 builds a new OkHttpClient, so separate calls do not share
                // a client.
                OkHttpClient client = new OkHttpClient();
                return new CallFactoryNetworkClient(client);
            // Every kind other than 0 and 1, negatives included, registers the "debug-menu" menu
            // again on each call and returns Unit.
            default:
                EventsPlugin.Companion.getInternalServices().debugMenuProvider.registerMenu("debug-menu");
                return Unit.INSTANCE;
        }
    }
}
