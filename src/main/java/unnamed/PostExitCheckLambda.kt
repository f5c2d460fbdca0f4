/*
 * Predicate that is true only when both phases are PostExit and the holder's current state is not
 * active.
 */
package unnamed

class PostExitCheckLambda(
    private val state: ExitStateHolder
) : (VisibilityPhase, VisibilityPhase) -> Boolean {
    override fun invoke(first: VisibilityPhase, second: VisibilityPhase): Boolean {
        return first == VisibilityPhase.PostExit &&
                second == VisibilityPhase.PostExit &&
                !state.current().isActive
    }
}
