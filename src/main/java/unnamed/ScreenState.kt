/*
 * Bundles an editable text screen's settings and applies lists of edit commands to the
 * controller's text state, reporting each resulting state through onStateChanged.
 */
package unnamed

internal class ScreenState(
    val environment: TextFieldController,
    val config: DismissListener,
    val state: EditState,
    val enabled: Boolean,
    val readOnly: Boolean,
    val theme: FloatHolder,
    val locale: IntMapping,
    val dispatcher: NavigationHistory,
    val storage: DeadKeyComposer,
    val onStateChanged: (EditState) -> Unit,
    val maxItems: Int
) {
    val resolver: (KeyEventHandler5) =
        KeyEventMappings.keyMapper

    /**
     * The list is copied and a NoOpCommand is put first: n commands apply as n + 1, and an empty
     * list still reports a state.
     */
    fun applyItems(list: List<EditCommand>) {
        environment.textState
            .applyCommands(
                list = list
                    .toMutableList()
                    .apply { add(0, NoOpCommand()) }
            )
            .let { onStateChanged(it) }
    }
}
