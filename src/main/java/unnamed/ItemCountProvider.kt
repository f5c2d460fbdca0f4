package unnamed

class ItemCountProvider(private val state: ListScrollState) : () -> Int {
  /**
   * Reads the count on each call instead of caching it.
   */
  override fun invoke(): Int {
    return state.itemCount()
  }
}
