package unnamed

/** The click action of a loading placeholder: placeholders take no clicks, so it does nothing. */
class PlaceholderAction(private val id: Int) : () -> Unit {
    override fun invoke() {
    }
}
