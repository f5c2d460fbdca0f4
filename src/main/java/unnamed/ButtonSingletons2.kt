/*
 * Holds one composable row-content lambda that is created once and reused. It calls J94.b with a
 * string resolved by BX3.a, TextAlign.Center and a style read from the composer.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import androidx.compose.ui.text.style.TextAlign
object ButtonSingletons2 {
    /**
     * The body is skipped, via composer.skipToGroupEnd(), only when changed masked by 17 equals 16 and
     * composer.skipping is true.
     */
    val primaryButtonContent = composableLambdaInstance(-1882149967, false) { scope: RowScope, composer: Composer, changed: Int ->
        if ((changed and 17) != 16 || !composer.skipping) {
            // The cast throws if the composition local holds anything other than a Dk4.
            val style = (composer.consume(Hk4.a_4) as Dk4).e
            J94.b(
                BX3.a(2131953098, composer), null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 2, false, 0, 0, null,
                style,
                composer,
                0,
                48,
                62974
            )
        } else {
            // Skipping leaves the slot table untouched, so the previously emitted content is kept.
            composer.skipToGroupEnd()
        }
    }
}
