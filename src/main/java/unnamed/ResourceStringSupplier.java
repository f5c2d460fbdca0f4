package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.webview.ThirdPartyWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceStringSupplier implements Function0 {
    /**
     * 0 when built with an InAppUpdateService, 1 from the no-arg constructor.
     */
    public final int variant;
    private final InAppUpdateService service;

    public ResourceStringSupplier() {
        this.variant = 1;
        this.service = null;
    }

    public ResourceStringSupplier(InAppUpdateService service) {
        this.variant = 0;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // Variant 0 is the flexible update prompt's reject action (as InstallRejectedCallback)
        // and returns Unit. Any other value returns the rate-now button string.
        switch (this.variant) {
            case 0:
                new InstallRejectedCallback(service).invoke();
                return Unit.INSTANCE;
            default:
                int stabilityFlags = ThirdPartyWebViewFragment.stabilityFlags;
                return StringResources.getStringRes((int) R.string.inapp_rate_dialog_rate_now_button);
        }
    }
}
