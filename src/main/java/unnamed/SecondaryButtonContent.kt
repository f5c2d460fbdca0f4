package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SecondaryButtonContent(
    private val buttonConfig: DialogConfig
) {
    /**
     * Declared on ButtonScope, so it can only be called within a button's content.
     */
    @Composable
    operator fun ButtonScope.invoke() {
        Text(text = buttonConfig.secondaryButtonText)
    }
}
