/*
 * Once scrolling has stopped, reports the page shown by the first visible item. If the list rests
 * between items, it also launches a scroll that aligns it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope as CompositionScope
import unnamed.Coroutines as Launcher
import unnamed.IntSizes as PackedSizes

class IndexUpdateCoroutine(
  val isScrollInProgress: Boolean,
  val listState: PagerListState,
  val layoutSize: Long,
  val startIndex: Int,
  val totalPageCount: Int,
  val onCurrentIndexUpdate: (Int) -> Unit,
  val scope: CompositionScope
) : suspend (TaskScope) -> Unit {
  override suspend fun invoke(taskScope: TaskScope) {
    if (!isScrollInProgress) {
      val width = PackedSizes.width(layoutSize)
      val visibleItemInfo = listState.layoutInfo().visibleItems().firstOrNull()
      var offset = visibleItemInfo?.index ?: 0
      // An item shifted left by at least 30% of the width counts as the next page: width 1000
      // gives -300, so offset -350 adds one.
      if (visibleItemInfo != null && visibleItemInfo.offset() != 0 && visibleItemInfo.offset() <= -width * 3 / 10) {
        offset += 1
      }
      // Wraps around, so startIndex 4 plus offset 2 with 5 pages reports 1.
      onCurrentIndexUpdate.invoke((startIndex + offset) % totalPageCount)

      if (listState.scrollOffset() != 0) {
        Launcher.launch(scope, block = ScrollToIndexCoroutine(listState, offset))
      }
    }
  }
}
