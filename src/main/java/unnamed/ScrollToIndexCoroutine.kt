/*
 * Scrolls the pager list so the given item sits at zero offset.
 */
package unnamed

class ScrollToIndexCoroutine(
  val listState: PagerListState,
  val index: Int
) : suspend (TaskScope) -> Unit {
  override suspend fun invoke(scope: TaskScope) {
    listState.scrollToItem(index, 0)
  }
}
