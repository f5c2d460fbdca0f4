package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The label comes from a string resource, so it follows the device locale.
 */
object ButtonSpinnerDefaults {

    /**
     * Label content of a primary button with loading spinner
     */
    val ButtonSpinnerContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(2131951842))
    }
}
