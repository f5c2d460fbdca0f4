package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment
import coil3.ImageLoader
import coil3.Uri as SearchEntry

/**
 * Builds an [ImageLoader] whose components register [UriQueryStripper] (a coil Mapper) for [SearchEntry].
 */
class MessengerImageLoader(private val fragment: MessengerFragment) : (String) -> ImageLoader {

    override fun invoke(value: String): ImageLoader {
        // requireContext throws while the fragment is detached, so invoke only while it is
        // attached.
        val builder = ImageLoader(fragment.requireContext()).newBuilder()
        builder.components {
            // The query-stripping component is registered for SearchEntry data only.
            add(UriQueryStripper(), SearchEntry::class)
        }
        return builder.build()
    }
}
