/*
 * Shows a loading indicator above a message, both centered in a column, with a 16 dp gap between
 * them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PaddedTextLayout {
    @Composable
    fun PaddedText(
        modifier: Modifier = Modifier,
        text: String,
        horizontalPadding: Float = 16f,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadingIndicator()
            Spacer(modifier = Modifier.height(16.dp))
            // Fully qualified to pick this package's Text; horizontalPadding is a plain Float
            // turned into dp here, so the default 16 gives 16 dp on each side.
            unnamed.Text(
                text = text,
                modifier = Modifier.padding(horizontal = horizontalPadding.dp),
                color = LocalTheme.current.color,
                style = LocalTypography.current.bodyLarge,
            )
        }
    }
}
