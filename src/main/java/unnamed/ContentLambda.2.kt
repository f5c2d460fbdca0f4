package unnamed

import androidx.compose.runtime.Composer

/**
 * A composable lambda that renders no UI.
 */
class ContentLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing is emitted; the group is only skipped when its inputs are unchanged.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }

    /**
     * One stateless instance is shared, and ComposeLambdas wraps it so that no new lambda is
     * allocated.
     */
    companion object {
        /** Singleton instance. */
        @JvmField
        val instance = ContentLambda()
    }
}
