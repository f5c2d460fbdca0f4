/*
 * Picks behaviour by kind: 0 calls target as a no-argument function and returns Unit; any other
 * kind returns target's viewModelFactory, cast as RemoveAccountFragment.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.removeaccount.RemoveAccountFragment

internal class SwitchingFunction0(private val target: Any, private val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? =
        when (kind) {
            0 -> {
                ((target as Function0<*>).invoke()); Unit
            }

            else -> ((target as RemoveAccountFragment).viewModelFactory)
        }
}
