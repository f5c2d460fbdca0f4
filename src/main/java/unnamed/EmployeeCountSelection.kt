package unnamed

/**
 * The company-size dropdown's index callback on the profile edit form (TabSelectorScreen): the
 * picked index is the [EmployeeCount] entry in the dropdown's label order, set as the form's
 * number of employees (as the twin ScreenStateTabs does with `EmployeeCount.entries[it]`).
 */
internal class EmployeeCountSelection(private val state: ProfileEditState) : (Int) -> Unit {
    override fun invoke(index: Int) {
        state.numberOfEmployees.value = EmployeeCount.entries[index]
    }
}
