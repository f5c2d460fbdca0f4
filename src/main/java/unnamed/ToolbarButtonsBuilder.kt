/*
 * Adds four toolbar buttons to an action scope in a fixed order. Each button gets a numbered
 * label, an enabled flag computed from the current config, and an action built from the shared
 * session and config. An active mask transformation disables the first two buttons, and the flags
 * read editable.value when invoked.
 */
package unnamed

class ToolbarButtonsBuilder(private val actions: Session2, private val viewModelState: Config) : (ActionScope) -> Unit {
  override fun invoke(s: ActionScope) {
    val isMaskTransformationActive = viewModelState.transformation is MaskTransformation<*>
    // A collapsed selection means nothing is selected.
    val hasNoSelection = viewModelState.currentValue().selection.isCollapsed

    // Dispose action
    val mayDispose = !hasNoSelection && viewModelState.editable.value && !isMaskTransformationActive
    s.addButton(TextMenuLabelLambda(1), mayDispose, DisposeAction(actions, viewModelState))

    // Edit action
    val mayEdit = !hasNoSelection && !isMaskTransformationActive
    s.addButton(TextMenuLabelLambda(2), mayEdit, DismissAction4(actions, viewModelState))

    // Delete action
    val mayDelete = viewModelState.editable.value && viewModelState.clipboard?.isActive() == true
    s.addButton(TextMenuLabelLambda(3), mayDelete, DismissAction5(actions, viewModelState))

    // Open action
    val mayOpen = viewModelState.currentValue().selection.length != viewModelState.currentValue().content.text.length
    s.addButton(TextMenuLabelLambda(4), mayOpen, OpenAction(actions, viewModelState))

  }
}
