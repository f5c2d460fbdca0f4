package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Shared composable content lambdas without captured state.
 */
object LoadingLambdaHolder {
    /**
     * Kept as single instances so every caller passes the same lambda object.
     */
    val spinnerButtonContent: @Composable ButtonScope.() -> Unit = {
        Text(text = stringResource(2131951787))
    }
    val shimmerRowContent: @Composable ButtonScope.() -> Unit = {
        // placeholder intentionally left empty
    }
}
