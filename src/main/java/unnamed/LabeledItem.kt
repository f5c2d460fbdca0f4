package unnamed

/** An item with an optional label; LabelComparator orders items by it (a null label first). */
interface LabeledItem {
    val label: String?
}
