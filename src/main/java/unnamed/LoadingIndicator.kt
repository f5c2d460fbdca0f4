/*
 * Shows a progress spinner above a fixed, non-localized loading message, centered in whatever
 * space the caller's modifier gives the column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object LoadingIndicator {
    @JvmStatic
    @Composable
    fun LoadingContent(modifier: Modifier) {
        // Arrangement.Center only has a visible effect when the modifier makes the column taller
        // than its content.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()

            Spacer(modifier = Modifier.height(15.dp))

            // The explicit color argument takes precedence over the style's color; both use the
            // same themed value here.
            Text(
                text = "Inhalte werden geladen ...",
                color = KgValueReaders.getLoadingTextColor(MaterialTheme.colorScheme),
                style = TextStyle(
                    color = KgValueReaders.getLoadingTextColor(MaterialTheme.colorScheme),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }
}
