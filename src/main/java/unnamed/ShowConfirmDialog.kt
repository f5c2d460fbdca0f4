/*
 * For a tapped image item, shows a confirm dialog that can't be dismissed by cancelling.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment

class ShowConfirmDialog(private val imageLoader: ImageUploadState) : (ImageItem) -> Unit {
    override fun invoke(item: ImageItem) {

        // The primary button runs DispatchAction2 with the upload state and this item; the
        // secondary button gets no action here.
        val positive = DispatchAction2(imageLoader, item)
        val title = StringResources.getStringRes(2131951929)
        val description = StringResources.getStringRes(2131951928)
        val primaryText = StringResources.getStringRes(2131952332)
        val secondaryText = StringResources.getStringRes(2131951807)
        // Marked destructive with its buttons side by side, and all four texts come from string
        // resources.
        val confirmConfig = DialogFragmentConfig(
            cancelable = false,
            title = title,
            text = description,
            showButtonsStacked = false,
            isDestructive = true,
            primaryButtonText = primaryText,
            secondaryButtonText = secondaryText,
            onPrimaryClick = positive
        )
        CraftsmenDialogFragment.Launcher.show(confirmConfig)
    }
}
