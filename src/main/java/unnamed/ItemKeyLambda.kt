package unnamed

/**
 * The tracking-events list's item key (ClickHandler6): a row is keyed by its ListModel's uuid.
 * [kind] is the compiled lambda's case number; its one caller passes 2, the uuid key.
 */
class ItemKeyLambda(val kind: Int) : (ListModel<*>) -> Any {
    override fun invoke(item: ListModel<*>): Any = item.uuid
}
