/*
 * Thunk that runs routerKey as a callback when type is 0, otherwise returns its bottom sheet's
 * viewModelFactory.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguarantee.HappinessGuaranteeBottomSheet

class SwitchingThunk(
    val routerKey: Any,
    val type: Int
) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> (routerKey as () -> Unit).invoke()
        else -> (routerKey as HappinessGuaranteeBottomSheet).viewModelFactory
    }
}
