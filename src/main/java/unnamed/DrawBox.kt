package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An empty box with the given modifier (its drawing comes from the modifier); explicit-composer form, in the
 * argument order ContentLambda4 restarts it with: changed flags, defaults mask, composer, modifier.
 */
fun DrawBox(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier) {
    val block: @Composable () -> Unit = { Box(if (defaults and 1 != 0) Modifier else modifier) }
    (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}
