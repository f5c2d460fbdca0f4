package unnamed

/**
 * A debug-menu chooser item's click ([ActionChooserLauncher]): reports the picked [choice] through
 * the single-choice entry's onSelected.
 */
class DebugChoiceAction(
    private val action: DebugMenuSingleChoice,
    private val choice: Choice,
) : () -> Unit {
    override fun invoke() {
        action.onSelected(choice)
    }
}
