/*
 * Composable body that renders the content into the AndroidComposeView through
 * ComposeRootRenderer, or skips its group when bits 0–1 of changed equal 2 and the composer allows
 * skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView

internal class ComposeViewContent(
    val view: AndroidComposeView,
    val state: ComposeTestEnvironment,
    val content: ComposableLambda
) : (ComposerHandle, Int) -> Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            ComposeRootRenderer.render(view, state, content, composer, 0)
        }
    }
}
