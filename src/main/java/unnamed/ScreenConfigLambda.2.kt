package unnamed

import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment

internal class ScreenConfigLambda : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    /**
     * The second builder is ignored; only the toolbar of builder changes.
     */
    override operator fun invoke(builder: ScreenConfiguration.Builder, it: ScreenConfiguration.Builder) {
        PortalWebViewFragment.Companion.NO_ARG_POSITION
        builder.updateToolbarConfig(ToolbarLambda())
    }
}
