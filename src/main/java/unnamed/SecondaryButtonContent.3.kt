package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The label color comes from LocalAppColors; the primary label sets a font weight instead.
 */
internal val SecondaryButtonContent: @Composable ButtonScope.() -> Unit = {
  Text(
    text = stringResource(2131951861),
    color = LocalAppColors.current.secondaryButtonText,
  )
}
