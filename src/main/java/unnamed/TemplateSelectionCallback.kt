package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.quoting.templateselection.QuoteTemplateSelectionBottomSheet

internal class TemplateSelectionCallback(
    private val onSelected: ((String) -> Unit)?,
    private val sheet: QuoteTemplateSelectionBottomSheet,
) : (String) -> Unit {
    override fun invoke(string: String) {
        val resultString = string
        // onSelected runs before sheet.dismiss(). A null onSelected still lets dismiss run.
        onSelected?.invoke(resultString)
        sheet.dismiss()
    }
}
