/*
 * Returns what getStringRes yields for one fixed resource ID each time it is invoked.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebViewFragment;

import kotlin.jvm.functions.Function0;

public final class StringResourceProvider implements Function0 {
    @Override
    public Object invoke() {
        int local = SingleScreenWebViewFragment.DEFAULT_INDEX;
        return ResourceUtilsKt2.getStringRes(2131952858);
    }
}
