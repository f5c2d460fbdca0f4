/*
 * Reads DefaultStyles.current inside its own keyed composer group and returns that state. INSTANCE
 * is one shared instance.
 */
package unnamed

class ComposeDefaultLambda: (ComposerApi, Int) -> ComposableState2 {

        override fun invoke(composer: ComposerApi, changed: Int): ComposableState2 {
            composer.startGroup(58488196)
            val state = DefaultStyles.current(composer)
            composer.endGroup()
            return state
        }

        companion object {
            @JvmField
            val INSTANCE = ComposeDefaultLambda()
        }
    }
