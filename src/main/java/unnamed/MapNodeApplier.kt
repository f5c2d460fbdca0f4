package unnamed

import androidx.compose.runtime.AbstractApplier

/**
 * The base of the map's applier (MarkerCollection, which MapCircle's ComposeNode applies to):
 * Compose's AbstractApplier under the member names the map applier overrides. [insert] attaches a
 * node once it is built (bottom-up), [validate] is the top-down step, [reset] clears the map.
 */
abstract class MapNodeApplier<T>(root: T) : AbstractApplier<T>(root) {
    abstract fun insert(index: Int, instance: T)

    abstract fun validate(index: Int, instance: T)

    abstract fun reset()

    final override fun insertBottomUp(index: Int, instance: T) = insert(index, instance)

    final override fun insertTopDown(index: Int, instance: T) = validate(index, instance)

    final override fun onClear() = reset()
}
