/*
 * Passes the fixed text "pro Einheit" to delegate, whatever string it receives.
 */
package unnamed

internal class PerUnitSelectionCallback(
    private val delegate: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(string: String) {
        delegate("pro Einheit")
    }
}
