package unnamed

import de.talrato.profis.partner.plugin.mover.shared.dialogs.bottomsheets.sdui.SduiBottomSheetFragment

/**
 * Action whose work is chosen by [kind]: 0 resets the expanded flag of a [DropdownState],
 * any other value returns the view model factory of a [SduiBottomSheetFragment].
 */
class LazyAction2(
    val target: Any,
    val kind: Int,
) : () -> Any {

    /**
     * kind decides both the work and the type target must have; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                resetFlag((target as DropdownState).isExpanded)
                Unit
            }
            else -> (target as SduiBottomSheetFragment).factory
        }
}
