package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class SecondaryButtonContent {
    companion object {
        val instance = SecondaryButtonContent()
    }

    @Composable
    operator fun invoke(scope: RowScope) {
        // The label is read from string resources so it follows the app's locale; the color comes
        // from ColorKeys.
        Text(
            text = stringResource(id = 2131952273),
            color = ColorKeys.current.secondaryButtonText
        )
    }
}
