/*
 * A composable callable that passes its stored modifier and content to
 * ComposeDialogHost.hostContent each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierContentLambda2(
    val modifier: Modifier,
    val content: ContentLambda
) {
    @Composable
    operator fun invoke() {
        ComposeDialogHost.hostContent(modifier, content = content)
    }
}
