/*
 * A Function0 whose behavior depends on mode. Mode 0 runs the target as a Function0 and returns
 * Unit. Any other mode casts the target to ProfileSettingsFragment and returns its
 * viewModelFactory, so a wrong target type throws ClassCastException.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.settings.ProfileSettingsFragment

class DelegatingFunction0(val target: Any, val mode: Int) : Function0<Any> {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            else -> {
                val fragment = target as ProfileSettingsFragment
                return fragment.viewModelFactory
            }
        }
    }
}
