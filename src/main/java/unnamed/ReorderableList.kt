package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Turns each list sent to requests into animated entries in items, diffing it by key against the
 * list displayed before it.
 */
internal class ReorderableList<T>(
  val scope: CoroutineScope,
  private val debounceMillis: Int,
  private val reverseLayout: Boolean
) {
  val items = MutableStateFlow<List<AnimatedItem<T>>>(emptyList())
  private var displayedItems: List<AnimatedLazyListItem<T>> = emptyList()
  private val mutex = Mutex()
  /**
   * One emission can wait in the buffer while an update runs; further emitters suspend rather than
   * drop a list.
   */
  val requests =
    MutableSharedFlow<List<AnimatedLazyListItem<T>>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.SUSPEND)
  var collectionJob: Job? = null

  init {
    // Updates run one at a time, and the lock stays held through animateItems and its delay, so
    // each diff starts from the list the previous update finished with.
    requests
      .onEach { newItems ->
        mutex.withLock {
          val insertionIndices = arrayListOf<Int>()
          val deletionIndices = arrayListOf<Int>()
          val movedIndices = arrayListOf<Pair<Int, Int>>()
          val modificationIndices = arrayListOf<Int>() // triggers REMOVE and INSERTION
          // The callback reads displayedItems when it is created, so the old side of the diff is
          // the last fully animated list.
          val diffCallback = ItemsDiffCallback().apply { newList = newItems }
          DiffUtil.calculateDiff(diffCallback)
            .dispatchUpdatesTo(UpdateRecorder(insertionIndices, deletionIndices, movedIndices, modificationIndices))
          val update = ItemsUpdate(
            insertionIndices,
            deletionIndices,
            movedIndices,
            modificationIndices,
            displayedItems,
            newItems
          )
          // deletionRelocationIndices lets a moved item leave a temporary "ghost" copy behind,
          // see addTemporaryRemovals.
          val deletionRelocationIndices = update.movedPositions.map { it.first to it.second }
          // With no recorded change, or nothing shown yet (as in ListSyncCoroutine), the new list
          // goes through animateItems, so items passes through INITIAL and then IDLE.
          if (items.value.isNotEmpty() && (insertionIndices.isNotEmpty() || deletionIndices.isNotEmpty() || movedIndices.isNotEmpty() || modificationIndices.isNotEmpty())) {
            // States are computed before the temporary copies are added, because those insertions
            // shift positions and the recorded indices refer to newItems.
            val newList = computeStates(update.currentList, update.insertedPositions, update.movedPositions)
            addTemporaryRemovals(deletionRelocationIndices, update.previousList, newList)
            items.value = newList
            delay(debounceMillis.toLong())
            items.value = update.currentList.map { AnimatedItem(it, state = AnimatedState.IDLE) }
            displayedItems = update.currentList
          } else {
            animateItems(update.currentList)
          }
        }
      }
      .launchIn(scope)
  }

  /**
   * Computes the states of items based on their insertion and movement.
   *
   * @param insertionIndices indices of the inserted items.
   * @param movedIndices the list of pairs representing moved indices, where each pair consists of the source index and the target index.
   * @return the items of [snapshotList], each one INSERTED when it was inserted or moved to its index, IDLE otherwise.
   */
  private fun computeStates(
    snapshotList: List<AnimatedLazyListItem<T>>,
    insertionIndices: List<Int>,
    movedIndices: List<Pair<Int, Int>>
  ): ArrayList<AnimatedItem<T>> {
    // A move counts by its target index: for moves [(0, 2)], the item now at index 2 is INSERTED.
    return snapshotList.mapIndexedTo(ArrayList(snapshotList.size)) { index, item ->
      val state = if (index in insertionIndices) {
        AnimatedState.INSERTED
      } else if (movedIndices.firstOrNull { it.second == index } != null) {
        AnimatedState.INSERTED
      } else {
        AnimatedState.IDLE
      }
      AnimatedItem(item, state)
    }
  }

  /**
   * For every pair in [deletionIndices], inserts into [list] a REMOVED copy (key suffixed with "-temp")
   * of the item of [displayedItems] at the pair's source index, placed next to that index.
   * See [UpdateRecorder.onMoved] for further details.
   */
  private fun addTemporaryRemovals(
    deletionIndices: List<Pair<Int, Int>>,
    displayedItems: List<AnimatedLazyListItem<T>>,
    list: ArrayList<AnimatedItem<T>>
  ) {
    // Each copy goes one slot before its source index, or one after with reverseLayout, clamped to
    // 0..list.size, so source 0 gives index 0. Copies are added one at a time, so later ones land
    // in the already grown list.
    for ((relocatedIndex, _) in deletionIndices) {
      // A source index past the end of the old list adds no copy.
      val item = displayedItems.getOrNull(relocatedIndex) ?: continue
      list.add(
        (relocatedIndex + if (reverseLayout) 1 else -1).coerceIn(
          0,
          list.size
        ), AnimatedItem(item.copy(key = item.key + "-temp"), AnimatedState.REMOVED)
      )
    }
  }

  /**
   * Shows [newItems] in the INITIAL state, waits [debounceMillis], then marks every item IDLE
   * and remembers [newItems] as the displayed items.
   *
   * @param newItems The current list of items to animate.
   */
  private suspend fun animateItems(
    newItems: List<AnimatedLazyListItem<T>>
  ) {
    items.value = newItems.map { AnimatedItem(it, state = AnimatedState.INITIAL) }
    delay(debounceMillis.toLong())
    items.value = items.value.map { it.copy(state = AnimatedState.IDLE) }
    // Stored only after the delay, so the next diff compares against this list.
    displayedItems = newItems
  }

  /**
   * The positions collected for one list change together with the lists before and after it.
   */
  internal data class ItemsUpdate<T>(
    val insertedPositions: ArrayList<Int>,
    val removedPositions: ArrayList<Int>,
    val movedPositions: ArrayList<Pair<Int, Int>>,
    val changedPositions: ArrayList<Int>,
    val previousList: List<AnimatedLazyListItem<T>>,
    val currentList: List<AnimatedLazyListItem<T>>
  )

  /**
   * Flattens DiffUtil's ranged callbacks into single positions: an insertion at 3 with count 2
   * records 3 and 4.
   */
  inner class UpdateRecorder(
    private val insertedPositions: ArrayList<Int>,
    private val removedPositions: ArrayList<Int>,
    private val movedPositions: ArrayList<Pair<Int, Int>>,
    private val changedPositions: ArrayList<Int>
  ) : ListUpdateCallback {
    override fun onMoved(
      fromPosition: Int,
      toPosition: Int,
    ) {
      // With reverseLayout, a move from 0 to 1 is recorded as 1 to 0; every other move keeps its
      // order.
      movedPositions += if (fromPosition == 0 && toPosition == 1 && reverseLayout) {
        toPosition to fromPosition
      } else {
        fromPosition to toPosition
      }
    }

    override fun onInserted(
      position: Int,
      count: Int,
    ) {
      repeat(count) {
        insertedPositions += position + it
      }
    }

    override fun onChanged(
      position: Int,
      count: Int,
      payload: Any?
    ) {
      // Only the range's start position is recorded; the payload is not used.
      changedPositions += position
    }

    override fun onRemoved(
      position: Int,
      count: Int,
    ) {
      repeat(count) {
        removedPositions += position + it
      }
    }
  }

  private inner class ItemsDiffCallback : DiffUtil.Callback() {
    var oldList: List<AnimatedLazyListItem<T>> = displayedItems
    var newList: List<AnimatedLazyListItem<T>> = emptyList()

    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * Items match by key alone; a position outside either list never matches.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldKey = oldList.getOrNull(oldItemPosition)?.key ?: return false
      val newKey = newList.getOrNull(newItemPosition)?.key ?: return false
      return oldKey == newKey
    }

    /**
     * Two positions only have the same contents when both items exist and their values are equal.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = oldList.getOrNull(oldItemPosition)?.value ?: return false
      val newItem = newList.getOrNull(newItemPosition)?.value ?: return false
      return oldItem == newItem
    }
  }
}
