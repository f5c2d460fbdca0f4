/*
 * Holds the text, colour and font weight of a primary button label, and draws them as bodyLarge
 * text from the local typography when invoked.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class PrimaryButtonContent2(
    val text: String,
    val color: Color,
    val tint: FontWeight?,
) {
    /**
     * A null tint passes no font weight, so the weight comes from the bodyLarge style.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            text = text,
            color = color,
            fontWeight = tint,
            style = LocalTypography.current.bodyLarge
        )

    }
}
