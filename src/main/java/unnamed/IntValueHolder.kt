package unnamed

/** A mutable Int box: DragDropGridState keeps in it the index a drag started at. */
class IntValueHolder(var value: Int)
