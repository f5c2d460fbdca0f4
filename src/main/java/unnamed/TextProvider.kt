/*
 * Adds a string label to the DropDownItem contract.
 */
package unnamed

interface TextProvider : DropDownItem {
    val label: String
}
