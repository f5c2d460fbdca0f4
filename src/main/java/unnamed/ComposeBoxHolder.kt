/*
 * Provides a composable that draws a full-width box filled with the theme's surfaceVariant colour
 * and clipped to its medium shape. It has no content and no explicit height.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposeBoxHolder {

    val boxLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorKeys.colorScheme.current.surfaceVariant,
                    shape = LocalShapes.current.medium,
                )
        )
    }
}
