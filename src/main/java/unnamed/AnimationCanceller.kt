/*
 * Disposal callback that calls notifyChanged on the given ProgressState2.
 */
package unnamed

object AnimationCanceller : (ProgressState2) -> Unit {
    override fun invoke(state: ProgressState2) {
        state.notifyChanged()
    }
}
