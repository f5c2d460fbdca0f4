package unnamed

/** SwipeActions' onSwipeCancel when the caller gives none: a cancelled swipe needs nothing done. */
class DefaultSwipeCancel : () -> Unit {
    override fun invoke() {}
}
