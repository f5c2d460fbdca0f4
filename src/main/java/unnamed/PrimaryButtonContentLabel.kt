package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

/**
 * The consent screen's save button label (ConsentSuccessScreen): "Save" when a consent choice was stored
 * before, "Continue" for the first choice.
 */
@Composable
fun RowScope.PrimaryButtonContent(previousExists: Boolean) {
    Text(
        text = stringResource(if (previousExists) R.string.button_save else R.string.button_continue),
        fontWeight = FontWeight.Medium,
    )
}
