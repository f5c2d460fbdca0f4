package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Builds an [ItemProvider] from the latest content and the state's current nearest range.
 */
class RangeStateLambda(
  val latestContent: ContentState,
  val state: ListState,
) : Lambda<ItemProvider>(0), () -> ItemProvider {

  override fun invoke(): ItemProvider {
    // The casts throw ClassCastException on other types. The key map covers only the nearest range
    // read at call time.
    val content = latestContent.value as IntervalContent
    val keyIndexMap = RangeKeyIndexMap(state.position.nearestRange.value as IntRange, content)
    return ItemProvider(state, content, keyIndexMap)
  }
}
