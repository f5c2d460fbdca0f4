package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The label comes from a string resource and uses a fixed font weight.
 */
internal val PrimaryButtonContent: @Composable ButtonScope.() -> Unit = {
  Text(
    text = stringResource(2131952690),
    fontWeight = n61.t,
  )
}
