/*
 * Composable lambda that wraps button content in AppTheme. It either skips or composes AppTheme
 * with a StyledButtonContentLambda that captures the stored modifier, color, click handler and
 * enabled state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class StyledButtonLambda(
    val `$modifier`: Modifier,
    val `$containerColor`: Color2,
    val `$onClick`: () -> Unit,
    val `$enabled`: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer reports it may
        // skip. Otherwise it composes the content again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(
                null,
                null,
                false,
                ComposableLambdaFactory.create(
                    471920661,
                    StyledButtonContentLambda(`$modifier`, `$containerColor`, `$onClick`, `$enabled`),
                    composer,
                ),
                composer,
                3072,
                7,
            )
        }
    }
}
