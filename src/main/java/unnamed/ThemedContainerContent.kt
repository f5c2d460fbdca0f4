/*
 * Draws content through TintedContent, using a color built from the raw bits of the stored Long
 * and the labelLarge text style from ProfileTypography.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

class ThemedContainerContent(
    private val color: Long,
    private val content: @Composable () -> Unit
)  {
    @Composable
    operator fun invoke() {
        val labelStyle = ProfileTypography.labelLarge.provide()
        TintedContent(
            color = Color(color.toULong()),
            textStyle = labelStyle,
            content = content
        )
    }
}
