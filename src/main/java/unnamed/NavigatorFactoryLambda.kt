/*
 * Returns a new StateReleaser around the captured ContinuationRunner each time it is invoked; the
 * scope argument is unused.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope

class NavigatorFactoryLambda(
    private val navigator: ContinuationRunner,
) : Function1<DisposableEffectScope, StateReleaser> {
    override fun invoke(scope: DisposableEffectScope): StateReleaser {
        val navigator = navigator
        return StateReleaser(navigator)
    }
}
