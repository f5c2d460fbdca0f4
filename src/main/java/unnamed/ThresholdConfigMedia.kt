package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity

/**
 * The gallery's media supplier for MediaPageChangeListener (MediaGalleryActivity), under the lost
 * lambda class's name beside the [ThresholdConfig] class: gives the options' current media list;
 * the Int is the lambda's unused tag.
 */
@Suppress("UNUSED_PARAMETER")
fun ThresholdConfig(
    options: MediaGalleryActivity.Builder.Options,
    unused: Int,
): () -> List<SavedParcelable> = { options.media }
