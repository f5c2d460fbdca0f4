package unnamed

import coil3.ImageLoader as ImageLoader2
import de.talrato.profis.partner.plugin.events.features.messenger.MessengerFragment

/**
 * Ignores the given string and returns the lazily created value.
 */
class LazyViewModelMapper(private val viewModelLazy: Lazy<ImageLoader2>) :
    (String) -> ImageLoader2 {
    override fun invoke(it: String): ImageLoader2 {
        MessengerFragment.FACTORY
        // The string is ignored; the value is created on first call, then reused.
        return viewModelLazy.value
    }
}
