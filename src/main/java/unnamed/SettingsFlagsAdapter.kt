/*
 * Adapts SettingsPreferences to ToggleState. The checked flag passes straight through, while
 * expansion is stored as an Int and compared back against 2.
 */
package unnamed

class SettingsFlagsAdapter(
    private val repository: SettingsPreferences,
) : ToggleState {

    override fun isChecked(): Boolean =
        repository.checked

    override fun setChecked(checked: Boolean) {
        repository.checked = checked
    }

    // Stored as 2 when expanded, 1 otherwise.
    override fun isExpanded(): Boolean =
        repository.currentValue() == 2

    override fun setExpanded(expanded: Boolean) {
        repository.expanded =
            if (expanded) 2
            else 1
    }
}
