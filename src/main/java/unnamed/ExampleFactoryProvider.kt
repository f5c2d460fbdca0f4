/*
 * Hands out the fragment's view-model factory, reading it anew on each call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.example.ExampleFragment

class ExampleFactoryProvider(
    private val fragment: ExampleFragment
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        return fragment.viewModelFactory
    }
}
