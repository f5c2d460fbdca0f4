/*
 * Passes a 16dp horizontal padding to InfoDialogFragment.renderContent as the outer modifier of
 * its content column.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.info

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class InfoDialogContentLambda(
    val fragment: InfoDialogFragment
) {

    @Composable
    @Suppress("MagicNumber")
    operator fun invoke() {
        // renderContent applies this before its clip, so this padding sits outside the dialog
        // background.
        val modifier = Modifier.padding(horizontal = 16.dp)
        fragment.renderContent(modifier)
    }
}
