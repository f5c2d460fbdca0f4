package unnamed

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.addPoolingContainerListener

/**
 * Disposes the items stored on this view and on each view of [allViews].
 */
fun View.disposeTree() {
    for (descendant in allViews) {
        // Views without a bin get an empty one attached here, so every descendant ends up carrying
        // a tag.
        val items = descendant.getOrCreateTag().items
        // Dispose in reverse order
        for (index in items.lastIndex downTo 0) {
            items[index].dispose()
        }
    }
}

fun View.getOrCreateTag(): ItemList {
    (getTag(R.id.my_coroutine_dispose_bin_id) as ItemList?)?.let {
        return it
    }

    return ItemList().also { setTag(R.id.my_coroutine_dispose_bin_id, it) }
}

/** The compiled form of addPoolingContainerListener: androidx's listener holder of a view (PoolingContainerTags removes). */
object ViewDisposer {
    fun getOrCreateTag(view: View): Tag = Tag(view)

    class Tag(private val view: View) {
        val list: Tag get() = this

        fun add(listener: PoolReleaseListener) = view.addPoolingContainerListener(listener)
    }
}
