package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment
import coil3.ImageLoader
// The messenger's component is a network fetcher factory for uris (as the lessons messenger adds), so it is keyed by coil's Uri.
import coil3.Uri as ImageSource

/**
 * Builds an image loader from the shared one, replacing its component registry with one
 * that only holds the messenger's own component.
 */
internal class MessengerClientFactory(
    private val fragment: MessengerFragment
) : Function0<ImageLoader> {
    override fun invoke(): ImageLoader {
        // requireContext throws if the fragment is not attached, so invoke only while it is
        // attached.
        val context = fragment.requireContext()
        return ImageLoaders.get(context).newBuilder()
            .components { add(ImageComponents.create(MessengerClientProvider()), ImageSource::class) }
            .build()
    }
}
