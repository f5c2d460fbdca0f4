package unnamed

/**
 * The click of one template card in the quote templates sheet (QuoteTemplatesContent's QuoteTemplateList): picks the
 * template, then closes the sheet.
 */
class TemplateClickAction(
    private val onClick: (QuoteTemplate) -> Unit,
    private val template: QuoteTemplate,
    private val dismiss: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick(template)
        dismiss()
    }
}
