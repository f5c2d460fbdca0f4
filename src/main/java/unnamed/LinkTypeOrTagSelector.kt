package unnamed

/**
 * The app-links history list's content type (LazyListBuilder3), as its renderer tells the rows apart:
 * session events are type 0 and dispatched events type 1. [kind] is the compiled lambda's case number.
 */
class LinkTypeOrTagSelector(val kind: Int) : (ListModel<*>) -> Any? {
    override fun invoke(item: ListModel<*>): Any? {
        return when (item.model) {
            is SessionEvent -> 0
            is DispatchedEvent -> 1
            else -> null
        }
    }
}
