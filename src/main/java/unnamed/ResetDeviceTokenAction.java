/*
 * Asks the plugin's token store to reset the banner's device token when one is present, then
 * returns Unit.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ResetDeviceTokenAction implements Function0 {

    public final BannerData state;

    public ResetDeviceTokenAction(BannerData bannerData) {
        this.state = bannerData;
    }

    @Override
    public final Object invoke() {
        String deviceToken = state.deviceToken;
        // Null, empty and whitespace-only tokens are skipped, so reset is never called with them.
        if (deviceToken != null && !StringsKt.isBlank(deviceToken)) {
            CraftsmenPlugin.Companion.getServices().tokenStore.reset(deviceToken);
        }
        return Unit.INSTANCE;
    }
}
