/*
 * Provides secondary button content that shows the pair_disconnect text in bold.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

object SecondaryButtonSlots {

    val secondaryButton: @Composable ButtonScope.() -> Unit = {
        Text(stringResource(R.string.pair_disconnect), fontWeight = FontWeight.Bold)
    }
}
