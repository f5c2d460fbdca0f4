package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The hire hint's button content (renderHireSection's "mark as hired" button), one shared lambda. */
object HireButtonComposables {
    val buttonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.hire_hint_mark_as_hired))
    }
}
