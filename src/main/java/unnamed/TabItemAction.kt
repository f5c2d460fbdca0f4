package unnamed

/**
 * A profile overview item's own click, by kind (ProfileTabItemHost remembers it per item). Kind 2 is
 * the tap on a [ProfileActionItem]'s description: it opens or closes the full text.
 */
class TabItemAction(private val item: Identifiable, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (item as? ProfileActionItem)?.isExpanded?.let { it.value = !it.value }
        }
    }
}
