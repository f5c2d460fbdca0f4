package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.serviceoverview.ServiceOverviewFragment

// Kind 0 runs the wrapped callback; any other kind supplies the fragment's view model factory.
class ServiceOverviewFactoryProvider(
    val target: Any,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                // The callback's result is discarded; kind 0 always yields Unit.
                Unit
            }
            else -> (target as ServiceOverviewFragment).viewModelFactory
        }
    }
}
