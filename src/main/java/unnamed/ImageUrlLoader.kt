/*
 * Returns, for a URL, a copy of the app's shared Coil image loader whose component registry gets a
 * native file factory only when the URL is a native private files link; any other URL gets an
 * empty registry. The fragment supplies the context and must be attached, since requireContext
 * throws otherwise.
 */
package unnamed

import coil3.Uri as SearchEntry
import coil3.ComponentRegistry.Builder as ComponentsBuilder
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import unnamed.ConversationViewModel4.Companion.isNativePrivateFilesLink

class ImageUrlLoader(val fragment: MessengerFragment) : (String) -> Any? {
    override fun invoke(url: String): Any {
        val currentContext = fragment.requireContext()
        return AppPresenterProvider.imageLoader(currentContext)
            .newBuilder()
            .apply {
                components(
                    ComponentsBuilder()
                        .apply {
                            fragment.viewModel
                            if (isNativePrivateFilesLink(url)) {
                                addDecoder(factory(NativeFileFetcherFactory()), SearchEntry::class)
                            }
                        }.build())
            }.build()
    }
}

/** Coil's ComponentRegistry.Builder.add(Fetcher.Factory, KClass) under the name this loader calls. */
private fun <T : Any> ComponentsBuilder.addDecoder(factory: coil3.fetch.Fetcher.Factory<T>, type: kotlin.reflect.KClass<T>) =
    add(factory, type)
