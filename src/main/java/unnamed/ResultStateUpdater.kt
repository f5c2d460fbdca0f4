/*
 * Mirrors whether a toggleable change is pending into the search area's focus state.
 */
package unnamed

import unnamed.Toggleable as ChangeState

private class ResultStateUpdater(
    private val stateHolder: SearchAreaStateHolder,
) : (ChangeState) -> Unit {
    override fun invoke(it: ChangeState) {
        stateHolder.hasFocus.value = it.hasPendingChange()
    }
}
