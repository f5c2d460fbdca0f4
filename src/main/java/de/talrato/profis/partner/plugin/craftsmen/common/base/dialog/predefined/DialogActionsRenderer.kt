package de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import unnamed.AppResources
import unnamed.DialogContent

class DialogActionsRenderer(private val fragment: CraftsmenDialogFragment) {
    @Composable
    operator fun invoke() {
        val cfg = fragment.config
        // Valid values become the unused width fraction, e.g. 60 gives 0.4, which is 80dp per side
        // on a 400dp screen. Values outside 0..100 count as 80, which gives 0.2.
        val extraWidth = cfg?.widthPercent?.let { 1 - (if (it in 0..100) it.toFloat()/100 else 0.8f) }
        // Half of the unused screen width on each side, or a fixed padding without a width setting
        val horizontalPadding = extraWidth?.let { LocalConfiguration.current.screenWidthDp * it / 2 } ?: 16f
        // Both buttons dismiss and then run the config's callback for them. Without a config, buttons are stacked,
        // the dialog is not cancelable, and the primary title comes from a string resource.
        DialogContent(
            modifier = Modifier.padding(horizontal = horizontalPadding.dp),
            leadingIcon = null,
            title = cfg?.title?.toString().orEmpty(),
            showButtonsStacked = cfg?.showButtonsStacked ?: true,
            isCancelable = cfg?.isCancelable ?: false,
            isDestructive = cfg?.isDestructive == true,
            primaryButtonTitle = cfg?.primaryButtonText ?: AppResources.getString(2131951679),
            secondaryButtonTitle = cfg?.secondaryButtonText.orEmpty(),
            onDismiss = {
                fragment.dismiss()
                cfg?.onSecondaryClick?.invoke()
            },
            onConfirm = {
                fragment.dismiss()
                cfg?.onPrimaryClick?.invoke()
            },
            alternateCtaContent = { DialogContentRenderer(fragment)() },
        )
    }
}
