package unnamed

/**
 * The pager indicator's default click handler: built without the pager, it leaves the page as it
 * is (a caller that wants a dot to select its page passes its own onClick).
 */
class DefaultIndicatorClick : (Int) -> Unit {
    override fun invoke(page: Int) {}
}
