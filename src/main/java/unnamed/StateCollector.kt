/*
 * Reacts to each emitted Rect2: the zero rect hides the actions, and any other shows them at that
 * rect through the action handler, if one is set. Each callback is passed only when its condition
 * holds, else null: reset needs an expanded, unlocked selection; clear needs canClearState; close
 * also needs enabled and not read-only; the arrow needs a selection shorter than the text.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector<T>(private val viewModel: ContinuationRunner): FlowCollector<Rect2>{
    override suspend fun emit(state: Rect2) {
        if (state == Rect2.ZERO) {
            viewModel.hideActions()
        } else {
            viewModel.actionHandler?.show(
                state = state,
                onResetState = if (viewModel.source.currentValue().selection.collapsed.not() && viewModel.isLocked.not()) ResetStateAction3(viewModel,viewModel) else null,
                onClearState = if (viewModel.canClearState()) ClearStateAction(viewModel,viewModel) else null,
                onCloseDropdown = if (viewModel.source.currentValue().selection.collapsed.not() && viewModel.isEnabled && viewModel.isReadOnly.not() && viewModel.isLocked.not()) CloseActionLambda(viewModel,viewModel) else null,
                onSelectDropdownArrow = if (viewModel.source.currentValue().selection.length != viewModel.source.currentValue().text.length) SelectionNavigationAction(viewModel,viewModel) else null
            )
        }
    }
}
