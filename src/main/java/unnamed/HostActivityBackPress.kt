package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity

/**
 * The media gallery's back press (MediaGalleryActivity registers it with addBackPressCallback as
 * `HostActivity(this)`): closes the gallery.
 */
fun HostActivity(activity: MediaGalleryActivity): (ActionTrigger) -> Unit = { activity.finish() }
