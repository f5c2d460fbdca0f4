/*
 * Holds primary-button row content: bold "done" text resolved through getStringResource, for use
 * in a RowScope slot.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

object PrimaryButtonHolder {
    val primaryButton: @Composable RowScope.() -> Unit = {
        Text(
            text = getStringResource(R.string.ux_button_text_done),
            fontWeight = FontWeight.Bold,
        )
    }
}
