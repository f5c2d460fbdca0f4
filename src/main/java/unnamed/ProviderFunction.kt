package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.includenew.IncludeNewVideoFragment

class ProviderFunction(val context: Any?, val type: Int):Function0<Any?> {
    override fun invoke(): Any? {
        // Type 0 runs context as a callback; every other type reads the fragment's
        // viewModelFactory.
        when (type) {
            0 -> {
                (context as () -> Unit).invoke()
                return Unit
            }
            else->{
                return (context as IncludeNewVideoFragment).viewModelFactory
            }
        }
    }
}
