package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The composable lambda [block], remembered in the current group under [key] (hand-compiled form). */
fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

/** The composable lambda [block], remembered in the current group under [key]. */
@Composable
fun rememberComposableLambda(key: Int, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.rememberComposableLambda(key, true, block)
