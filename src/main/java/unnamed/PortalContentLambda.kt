package unnamed

import androidx.compose.runtime.Composer
import de.talrato.profis.partner.plugin.portal.PortalPlugin

/**
 * The portal plugin's content in its compiled form, as PortalPlugin.renderContent wraps it in a
 * ComposeSurface. The portal shows its pages as fragments and has no bottom navigation tabs
 * (getTabs() stays empty), so the surface holds no composable content of its own.
 */
class PortalContentLambda(val plugin: PortalPlugin) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // nothing changed and the composer may skip this group
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
