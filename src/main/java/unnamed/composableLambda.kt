package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The composable lambda [block], remembered in the current group under [key]. */
fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

fun composableLambda(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, tracked, block)

/** [composableLambda] under the name the plugins' hand-compiled content calls it by. */
fun composableContent(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(key, block, composer)
