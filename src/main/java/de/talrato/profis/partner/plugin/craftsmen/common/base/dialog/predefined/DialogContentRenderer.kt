/*
 * Passes the config text, or an empty string, to renderDialogContent, with isDestructive choosing
 * left or centered alignment; empty text draws nothing.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined

import androidx.compose.runtime.Composable

class DialogContentRenderer(private val fragment: CraftsmenDialogFragment) {
    @Composable
    operator fun invoke() {
        val cfg = fragment.config
        val displayText = cfg?.text
        fragment.renderDialogContent(
            text = displayText?.toString() ?: "",
            showButtonsStacked = cfg?.isDestructive ?: false,
        )
    }
}
