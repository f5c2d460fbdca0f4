package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import kotlin.Unit

/**
 * Button content showing the refresh-headlines label from string resources.
 */
val spinnerButton: @Composable ButtonScope.() -> Unit = {
    Text(text = stringResource(id = R.string.refresh_headlines))
}
