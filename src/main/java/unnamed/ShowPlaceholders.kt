package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [showPlaceholders] in the explicit-composer form the visibility contents call it by (changed flags first). */
fun showPlaceholders(changed: Int, composer: Composer) {
    val content: @Composable () -> Unit = { showPlaceholders() }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
