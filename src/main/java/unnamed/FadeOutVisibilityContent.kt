/*
 * Exit content with the same arguments as the enter content: a 2 dp high, full-width fade, never
 * skipped because changed is not read.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object FadeOutVisibilityContent : (VisibilityScope, ComposerHandle, Int) -> Unit {
    override fun invoke(scope: VisibilityScope, composer: ComposerHandle, changed: Int) {
        FadeAnimations.fade(
            0.0f,
            0,
            6,
            30,
            0L,
            0L,
            composer,
            Modifier.height(2.dp).fillMaxWidth(1.0f),
        )
    }
}
