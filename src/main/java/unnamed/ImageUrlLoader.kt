package unnamed

import coil3.Uri as SearchEntry
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment

/**
 * Reads the fragment's context on every call, so calling it while the fragment is detached throws.
 */
class ImageUrlLoader(val fragment: MessengerFragment) : (String) -> Any? {
    override fun invoke(url: String): Any {
        val currentContext = fragment.requireContext()
        return AppPresenterProvider.imageLoader(currentContext)
            .newBuilder()
            .apply {
                components =
                    ComponentsBuilder()
                        .apply {
                            fragment.viewModel
                            // Only native private-file links get the extra decoder.
                            if (isNativePrivateFilesLink(url)) {
                                addDecoder(factory(NativeFileFetcherFactory()), SearchEntry::class)
                            }
                        }.build()
            }.build()
    }
}
