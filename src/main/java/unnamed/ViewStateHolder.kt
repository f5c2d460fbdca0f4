package unnamed

/** A view's state (0 hidden, 1 shown), as the bottom sheets and dialogs start it. */
class ViewStateHolder(var state: Int)
