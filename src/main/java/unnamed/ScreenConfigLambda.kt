/*
 * Two-argument callback that configures the builder passed first, picking the change by type, and
 * always returns Unit. Type 0 sets the jobs title, hides the debug icon and shows the logo. Type
 * 2, the no-argument constructor's choice, updates the toolbar config through ToolbarLambda. Every
 * other type sets a ScreenOption.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment

class ScreenConfigLambda(val type: Int) : (Any?, Any?) -> Any? {
    /** The portal web view's screen: only the toolbar of the builder changes. */
    constructor() : this(2)

    override fun invoke(first: Any?, second: Any?): Any? {
        when (type) {
            0 -> {
                val toolbar = first as ToolbarConfig.Builder
                // This cast only checks the second argument's type; an argument of the wrong type
                // throws ClassCastException.
                second as ToolbarConfig.Builder
                toolbar.setTitle(UiText.fromResource(R.string.startseite_jobs))
                toolbar.setShowDebugIcon(false)
                toolbar.setShowLogo(true)
            }
            2 -> {
                // The second builder is ignored.
                val builder = first as ScreenConfiguration.Builder
                PortalWebViewFragment.Companion.NO_ARG_POSITION
                builder.updateToolbarConfig(ToolbarLambda())
            }
            else -> {
                val screen = first as ScreenConfig.Builder
                second as ScreenConfig.Builder
                screen.setOption(ScreenOption())
            }
        }
        return Unit
    }
}
