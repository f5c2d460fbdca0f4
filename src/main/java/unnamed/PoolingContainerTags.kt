package unnamed

import android.view.View
import androidx.customview.poolingcontainer.removePoolingContainerListener

/** The pooling container listeners that androidx keeps in a view's tag, reached through its public API. */
object PoolingContainerTags {
    fun getOrCreateTag(view: View): Tag = Tag(view)

    class Tag(private val view: View) {
        /** The view's listeners: removing one unregisters it from the view. */
        val listeners: Tag get() = this

        fun remove(listener: PoolReleaseListener) = view.removePoolingContainerListener(listener)
    }
}
