package unnamed

// A click action kept across recompositions (QuoteTemplatesContent remembers one per onClick):
// running it runs the given action. kind is the compiled lambda's index at its call site; the only
// one built (2, the quote template card's click) runs the action as it is.
class DeferredActionTask(
    private val action: () -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {

    override fun invoke() {
        action()
    }
}
