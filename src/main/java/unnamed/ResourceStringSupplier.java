package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.webview.ThirdPartyWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceStringSupplier implements Function0 {
    /**
     * 0 when built with an ActionRunner, 1 from the no-arg constructor. The ActionRunner itself is
     * not stored.
     */
    public final int variant;

    public ResourceStringSupplier() {
        this.variant = 1;
    }

    public ResourceStringSupplier(ActionRunner actionRunner) {
        this.variant = 0;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs the static ActionRunner.runPending and returns Unit. Any other value
        // returns the rate-now button string.
        switch (this.variant) {
            case 0:
                ActionRunner.runPending();
                return Unit.INSTANCE;
            default:
                int stabilityFlags = ThirdPartyWebViewFragment.stabilityFlags;
                return StringResources.getStringRes((int) R.string.inapp_rate_dialog_rate_now_button);
        }
    }
}
