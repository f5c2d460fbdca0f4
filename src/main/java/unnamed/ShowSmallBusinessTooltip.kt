/*
 * Callable that shows a cancelable, untitled dialog with the special-offer message and a single
 * confirm button.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment

class ShowSmallBusinessTooltip : () -> Unit {

	companion object {
		/**
		 * One shared instance, usable wherever a () -> Unit callback is expected.
		 */
		val SHOW_TOOLTIP = ShowSmallBusinessTooltip()
	}

	override fun invoke() {
		CraftsmenDialogFragment.Launcher.showDialog(
			config = DialogFragmentConfig(
				isCancelable = true,
				message = ResourceUtils.getStringRes(R.string.special_offer),
				showTitle = false,
				positiveButtonText = ResourceUtils.getStringRes(R.string.got_it_big),
				showNegativeButton = false
			)
		)
	}
}
