/*
 * Adjusts a screen configuration builder by clearing its status bar color and then applying
 * ScreenAction(0) to the toolbar config.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity

class ScreenConfigurer : (ScreenConfiguration.Builder, ScreenConfiguration.Builder) -> Unit {
    override fun invoke(builder: ScreenConfiguration.Builder, it: ScreenConfiguration.Builder) {
        MediaGalleryActivity.DEFAULT_POSITION
        // copy replaces only statusBarColor and keeps the other config fields.
        builder.config = builder.config.copy(statusBarColor = null)
        builder.updateToolbarConfig(ScreenAction(0))
    }
}
