package unnamed

/**
 * The tracking-events list's content type (ClickHandler6), as LinkTypeClassifier's kind 1 gives it:
 * session events are type 0 and tracking events type 1; any other model throws NotImplementedError.
 * [kind] is the compiled lambda's case number; its one caller passes 1.
 */
class ItemTypeLambda(val kind: Int) : (ListModel<*>) -> Any? {
    override fun invoke(item: ListModel<*>): Any? {
        return when (item.model) {
            is SessionEvent -> 0
            is TrackingEvent -> 1
            else -> throw NotImplementedError()
        }
    }
}
