package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.d

class ModifierContentLambda2(
    val modifier: d,
    val content: ContentLambda
) {
    @Composable
    operator fun invoke() {
        // Forwards the stored modifier and content unchanged to the dialog host.
        ComposeDialogHost.hostContent(modifier, content = content)
    }
}
