package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as SlotHandleList
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

@Composable
fun ObservedContent(
        key: Any?,
        index: Int,
        handles: SlotHandleList,
        content: @Composable () -> Unit,
) {
    // Compose's pinnable item (its observer class is internal to foundation): the public
    // LazyLayoutPinnableItem keeps the observer per key, moves its pin to the parent container
    // and provides it to the content as LocalPinnableContainer.
    LazyLayoutPinnableItem(key, index, handles, content)
}

fun Fragment.dismissHostSheet() {
    (parentFragment as? Runnable2)?.run()
}

/** The file's fragment helpers as statics (Java callers too). */
object FragmentComposeUtils {
    @JvmStatic
    fun dismissHostSheet(fragment: Fragment) = fragment.dismissHostSheet()
}
