package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The card surface under its lost parameter names (AttachmentsKt's image-upload hint; values from [StyleDefaults]). */
object StyleScope {
    /** Material 3's Card: [textStyle] its colours, [padding] its elevation, [colors] its border. */
    @Composable
    fun ContentSurface(
        modifier: Modifier,
        shape: Shape,
        textStyle: CardColors,
        padding: CardElevation,
        colors: ColorSpec?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(
            modifier = modifier,
            shape = shape,
            colors = textStyle,
            elevation = padding,
            border = colors,
            content = content,
        )
    }
}
