package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment

/** T is what the caller's producer returns (its factory, or Unit for the callback form). */
@Suppress("UNCHECKED_CAST")
class ProviderFunction<T>(val context: Any?, val type: Int):Function0<T> {
    override fun invoke(): T {
        // Type 0 runs context as a callback; every other type reads the fragment's
        // viewModelFactory.
        when (type) {
            0 -> {
                (context as () -> Unit).invoke()
                return Unit as T
            }
            else->{
                return (context as IncludeNewVideoFragment).viewModelFactory as T
            }
        }
    }
}
