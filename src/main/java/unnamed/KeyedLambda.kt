package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

/**
 * A toolbar's custom content from the compiled form of a keyed composable lambda (Compose's
 * composableLambdaInstance(key, tracked, block)): [block] runs in the group of [key] each time the
 * toolbar draws it. [block]'s two arguments are the compiled lambda's composer and change flags, which
 * the source form does not need: it gets null and 0. [tracked] only marks the lambda as tracked.
 */
internal fun KeyedLambda(
    key: Int,
    @Suppress("UNUSED_PARAMETER") tracked: Boolean,
    block: @Composable (Any?, Int) -> Unit,
): @Composable ButtonScope.() -> Unit = {
    key(key) {
        block(null, 0)
    }
}
