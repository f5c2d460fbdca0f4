/*
 * Configures the inbox web view toolbar: up arrow hidden, debug icon and logo shown, and title and
 * divider taken from the router entry for fragmentTag. The router is read twice, once for the
 * title and once for the divider. Both therefore rely on it returning the same entry for the same
 * tag.
 */
package unnamed;

import de.talrato.profis.partner.plugin.mover.features.inbox.InboxWebViewFragment;
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarConfigurator implements Function2 {
    public final InboxWebViewFragment fragment;
    public final String fragmentTag;

    public ToolbarConfigurator(InboxWebViewFragment inboxWebViewFragment, String str) {
        this.fragment = inboxWebViewFragment;
        this.fragmentTag = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str;
        TopNavigationConfig.Builder builder = (TopNavigationConfig.Builder) obj;
        TopNavigationConfig.Builder builder2 = (TopNavigationConfig.Builder) obj2;
        int i = InboxWebViewFragment.ZERO;
        FlagSetter.setFlag(builder, "$this$toolbar", builder2, "it", true);
        builder.setShowUpArrow(false);
        builder.setShowDebugIcon(true);
        builder.setShowLogo(true);
        SingleScreenWebViewFragment singleScreenWebViewFragment = this.fragment;
        LinkDescription read = singleScreenWebViewFragment.getRouter().read(this.fragmentTag);
        String str2 = null;
        LinkDescription.Presentation presentation = read != null ? read.getPresentation() : null;
        if (presentation != null) {
            str = presentation.getTitle();
        } else {
            str = null;
        }
        // A missing entry, presentation or title leaves the title null.
        builder.setTitle(str);
        LinkDescription read2 = singleScreenWebViewFragment.getRouter().read(this.fragmentTag);
        if (read2 != null) {
            LinkDescription.Presentation presentation2 = read2.getPresentation();
            if (presentation2 != null) {
                str2 = presentation2.getTitle();
            }
        }
        // The divider is shown only when there is no title. A tag whose presentation has a title
        // hides it; an unknown tag shows it.
        builder.setShowDivider(str2 == null);
        return Unit.INSTANCE;
    }
}
