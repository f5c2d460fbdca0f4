package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Wraps a composable block and calls it with no changed flags unless the
 * composer is allowed to skip it.
 */
class ComposableBlock(
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {

    /**
     * The compiler's form: [block] (of any arity) as a restartable lambda under [key], [tracked]
     * when it captures state.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(key: Int, tracked: Boolean, block: Any) :
        this(composableLambdaInstance(key, tracked, block) as (Composer, Int) -> Unit)

    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Content always gets changed flags of zero, so it cannot skip on its own.
            content(composer, 0)
        }
    }
}
