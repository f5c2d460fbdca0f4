package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable slot: called like the lambda it wraps, with rendering handed to SlotRenderer. Made
 * with a composable lambda and a BoxWithConstraints scope, it composes the lambda in that scope.
 */
public class ComposableContent private constructor(
    private val content: (@Composable () -> Unit)?,
    private val lambda: ComposableLambda?,
    private val scope: BoxWithConstraintsScope?,
) : (ComposerState, Int) -> Unit {
    public constructor(content: @Composable () -> Unit) : this(content, null, null)

    internal constructor(content: ComposableLambda, scope: BoxWithConstraintsScope) : this(null, content, scope)

    /**
     * The compiler's form: the restartable lambda of [block] (taking the composer and the changed
     * flags) under [key], [tracked] when it captures state.
     */
    public constructor(key: Int, tracked: Boolean, block: Any) :
        this(null, composableLambdaInstance(key, tracked, block), null)

    /**
     * Lets the wrapper be called like the lambda, with rendering handed to SlotRenderer.
     */
    @Composable
    @JvmName("render")
    public operator fun invoke() {
        SlotRenderer.renderSlot(requireNotNull(this@ComposableContent.content))
    }

    // Skips when the composer reports no changes, otherwise composes the content in the scope.
    override fun invoke(composer: ComposerState, changed: Int) {
        // A lambda made without a scope takes the composer and flags as they come.
        if (scope == null && lambda != null) {
            lambda.invoke(composer, changed)
            return
        }
        // Skips only when the low two bits of changed equal 2 and the composer is skipping.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The content always receives 0 as its changed flags.
            requireNotNull(lambda).invoke(scope, composer, 0)
        }
    }
}
