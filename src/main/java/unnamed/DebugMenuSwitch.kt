/*
 * A debug menu entry shown as a switch, with a title used as its label, an observable description
 * and checked state, and an optional callback for check changes.
 */
package unnamed

data class DebugMenuSwitch(
    val title: String,
    val description: ObservableValue<String>,
    val isChecked: ObservableValue<Boolean>,
    val onCheckedChange: ((checked: Boolean) -> Unit)?,
) : DebugMenuItem() {
    override fun label(): String = title

    /**
     * Wraps plain values with observableValueOf so a switch with fixed text and state needs no
     * observables.
     */
    constructor(title: String, description: String, isChecked: Boolean, onCheckedChange: ((checked: Boolean) -> Unit)?) : this(
        title,
        observableValueOf(description),
        observableValueOf(isChecked),
        onCheckedChange,
    )
}
