package unnamed

/**
 * The certified documents card's title action (ItemListRenderer): opens the section's edit URL
 * through [onUrlAction]; without an edit URL a tap does nothing.
 */
class UrlAction(
    private val model: CertifiedDocuments,
    private val onUrlAction: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.editUrl?.let(onUrlAction)
    }
}
