/*
 * Opens the plus-actions chooser. It maps the view model's current selected items into list rows
 * and shows them in an ActionChooserFragment on the fragment's child fragment manager. It does
 * nothing when that state is null.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeMessengerFragment
import de.talrato.profis.nativemessenger.features.plusmenu.model.PlusActionUiItem

class PlusActionsOpener(private val fragment: NativeMessengerFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.selectedItemState.value?.let { actions ->
            val mapped = actions.map { actionItem ->
                ListItemModel(
                    item = PlusActionUiItem(
                        icon = actionItem.icon.iconResourceFor(),
                        label = actionItem.label,
                        url = actionItem.url,
                        color = actionItem.color,
                    ),
                    stableId = actionItem.hashCode().toString(),
                    layoutResId = R.layout.action_chooser_item,
                    onClick = PlusActionClickHandler(fragment::onPlusActionClick),
                )
            }
            val manager = fragment.childFragmentManager
            val dialog = ActionChooserFragment()
            // The items are assigned before show so the dialog has its rows when it is displayed.
            dialog.actionChooserItems = mapped
            dialog.show(manager, ActionChooserFragment.TAG)
        }
    }
}
