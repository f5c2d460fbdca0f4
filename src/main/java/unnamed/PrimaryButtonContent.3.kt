package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * Label content of the primary button.
 */
internal val primaryButtonLambda: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(id = 2131953089),
    fontWeight = FontWeight.Medium,
  )
}
