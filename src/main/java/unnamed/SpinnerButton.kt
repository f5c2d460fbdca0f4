package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kotlin.Unit

/**
 * Button content showing the refresh-headlines label from string resources.
 */
val spinnerButton: @Composable ButtonScope.() -> Unit = {
    Text(text = stringResource(id = R.string.refresh_headlines))
}

/** A button that shows a spinner in place of its content while [loading] ([LoadingButton]). */
@Composable
fun SpinnerButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    content: @Composable RowScope.() -> Unit,
) = LoadingButton(onClick = onClick, modifier = modifier, enabled = enabled, loading = loading, content = content)
