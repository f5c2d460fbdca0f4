/*
 * Composable surface body that, unless skipped, wraps menuColors with menuWidth in a
 * MenuContentLambda and passes it, with menuWidth and alpha, to SurfaceContentContainerModule.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class SurfaceContentLambda(
    private val menuWidth: ContextMenuColors,
    private val alpha: Modifier,
    private val menuColors: (MenuScope) -> Unit,
) : (ComposerScope, Int) -> Unit {
    override fun invoke(composer: ComposerScope, changed: Int) {
        // Skips the content when the arguments are unchanged and skipping is allowed
        if ((changed and 3) == 2 && composer.isSkipping()) {
            // Leaves the content emitted earlier in place instead of running it again.
            composer.skipToGroupEnd()
        } else {
            val content = rememberContentLambda(1156688164, MenuContentLambda(menuColors, menuWidth), composer)
            SurfaceContentContainerModule(menuWidth, alpha, content, composer, 384)
        }
    }
}
