package unnamed

import android.content.Context
import androidx.compose.runtime.Composable

@Composable
fun ListItemScope.LessonListItemContent(
    style: List<ImageItem>,
    onClick: GridDragController,
    context: Context,
    lazyListState: ImageUploadState,
    index: Int
) {
    // index must lie within style's bounds, or List.get throws IndexOutOfBoundsException.
    val item = style[index]

    // item.itemId is the key the reorder controller tracks this item by.
    ReorderableItem(this, onClick, item.itemId, null, null) {
        ReorderableItemContent(
            scope = this@LessonListItemContent,
            lesson = item,
            context = context,
            lazyListState = lazyListState
        )
    }
}
