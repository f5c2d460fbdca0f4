/*
 * Shows one of two string resources as a themed Text inside an animated-visibility content slot,
 * picking the string by animationType.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.res.stringResource

class AnimatedLabel(val animationType: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    /** The explicit-composer call hands on to the composable body below. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(visibilityScope: AnimatedVisibilityScope,
                        composer: Composer,
                        unused: Int) {
        // The composable lambda is cast to its composer-taking form so it can run with the
        // composer passed in; the visibility scope is never read.
        val content: @Composable () -> Unit = { Label() }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Label() {

        // Only 101 and 102 have text; any other type renders an empty Text with the same color and
        // style.
        val text = when (animationType) {
            101 -> stringResource(2131951744)
            102 -> stringResource(2131951745)
            else -> ""
        }

        val style = LocalAppTypography.current.label

        Text(
            text = text,
            color = LocalAppColors.current.labelColor(),
            style = style
        )
    }
}
