/*
 * Supplies a string, looked up through ResourceUtilsKt2.getStringRes from a fixed string resource
 * id, each time it is invoked.
 */
package unnamed;

import de.talrato.profis.partner.plugin.craftsmen.features.webview.CraftsmenWebViewFragment;

import kotlin.jvm.functions.Function0;

public final class CraftsmenWebViewTitleProvider implements Function0 {
    public CraftsmenWebViewTitleProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = CraftsmenWebViewFragment.DEFAULT_INT;
        return ResourceUtilsKt2.getStringRes(2131952406);
    }
}
